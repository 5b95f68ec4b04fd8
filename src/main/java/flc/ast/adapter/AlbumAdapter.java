package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ItemAlbumBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of one album's files. The empty-path file that AlbumActivity appends last is the add cell;
 * in select mode every other cell shows its check, and a selected cell its overlay.
 */
public class AlbumAdapter extends BaseSelectAdapter<File, ItemAlbumBinding> {

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    public void convertItem(ItemAlbumBinding binding, File item, int position, boolean selected) {
        boolean addCell = item.getPath().isEmpty();
        if (addCell) {
            Glide.with(binding.imageView).clear(binding.imageView);
            binding.imageView.setImageResource(R.drawable.ic_album_add);
        } else {
            Glide.with(binding.imageView).load(item).into(binding.imageView);
        }
        binding.firstTextView.setVisibility(addCell ? View.VISIBLE : View.GONE);
        setCheckVisible(binding.frameLayout, selectMode && !addCell);
        binding.innerView.setVisibility(selectMode && selected ? View.VISIBLE : View.GONE);
    }

    public ArrayList<File> getSelectedFiles() {
        return getSelectedItems();
    }

    public void updateSelection() {
        notifySelectionChanged();
    }

    public void applyOffset(int startPosition, int offset) {
        shiftSelectedPositions(startPosition, offset);
    }
}
