/*
 * Lists photo files, loading each one through Glide into the row image, and shows the check icon
 * on every row while selectMode is on, whether or not that row is selected.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ItemIdPhotoBinding;

import java.io.File;

public class IDPhotoAdapter extends BaseSelectAdapter<File, ItemIdPhotoBinding> {

    public IDPhotoAdapter() {
        super(R.layout.item_id_photo);
    }

    @Override
    public final void convertItem(ItemIdPhotoBinding binding, File item, int position, boolean selected) {
        // Relies on context having been set when the adapter was attached to its RecyclerView.
        Glide.with(context).load(item).into(binding.roundImageView);
        setCheckVisible(binding.imageView, selectMode);
    }
}
