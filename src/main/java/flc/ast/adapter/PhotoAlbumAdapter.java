/*
 * Binds album rows, where each item is either a folder path or one of three marker strings: the
 * collect album, the hidden album and the new-album entry. Each row gets a name, a file count or
 * blank, an icon label, an empty marker and up to three cover images taken from the sorted file
 * list. The collect album's files are read from the folder of that name under the app files path,
 * not from the item itself. The collect manager is a lazily created AlbumCollectManager shared
 * through its static field.
 */
package flc.ast.adapter;

import comparator.FileComparator;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ItemPhotoAlbumBinding;
import flc.ast.utils.AlbumCollectManager;

import java.io.File;
import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public class PhotoAlbumAdapter extends BaseCollectAdapter<String, ItemPhotoAlbumBinding> {
    
    public PhotoAlbumAdapter() {
        super(R.layout.item_photo_album);
    }
    
    @Override
    public final void convertItem(ItemPhotoAlbumBinding binding, String item, int position, boolean selected) {
        // The collect case replaces this list with one loaded from a path under the app files folder.
        List<File> fileList = FileUtils.listFilesInDir(item);
        // Markers are matched by exact string, so any other value, including a path that merely
        // ends like a marker, falls to the default case.
        switch (item) {
            case "/collect_album":
                binding.tvName.setText(R.string.collect_album);
                binding.tvLabel.setText(R.string.collect_label);
                binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_album_collect, 0, 0);
                fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + item);
                binding.tvCount.setText(fileList.size() + "");
                break;
            case "/hide_album":
                binding.tvName.setText(R.string.hidden_album);
                binding.tvCount.setText("");
                binding.tvLabel.setText(R.string.hidden_album);
                binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_album_hide, 0, 0);
                break;
            case "new_album_tag":
                binding.tvName.setText(R.string.new_album);
                binding.tvCount.setText("");
                binding.tvLabel.setText(R.string.new_album);
                binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_album, 0, 0);
                break;
            default:
                // The name is the text after the last slash, e.g. "/sdcard/Pictures/Trip" gives
                // "Trip"; a string with no slash is shown whole, since lastIndexOf gives -1 and
                // the substring starts at 0.
                binding.tvName.setText(item.substring(item.lastIndexOf("/") + 1));
                binding.tvCount.setText(fileList.size() + "");
                binding.tvLabel.setText(R.string.album_label);
                binding.tvLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_album, 0, 0);
                break;
        }
        // Decided from the same list that supplies the covers, so the marker shows exactly when no
        // cover is loaded.
        binding.emptyView.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);

        // Sorting comes before choosing covers, so the first three files in this order become the
        // covers.
        fileList.sort(new FileComparator(2));
        // Show up to three covers, the first file in the last child view
        int imgCount = Math.min(fileList.size(), 3);
        for (int i = 0; i < imgCount; i++) {
            // Example: two files give imgCount 2, so file 0 goes into child 1 and file 1 into
            // child 0.
            View view = binding.imageContainer.getChildAt(imgCount - 1 - i);
            // Children that are not ImageViews are skipped and get no cover.
            if (view instanceof ImageView) {
                Glide.with(context).load(fileList.get(i)).into((ImageView) view);
            }
        }
        // Covers a recycled row kept from an earlier album are cleared.
        for (int i = imgCount; i < binding.imageContainer.getChildCount(); i++) {
            // Clearing cancels any pending Glide load for that child and releases the image it
            // showed.
            Glide.with(context).clear(binding.imageContainer.getChildAt(i));
        }
    }

    @Override
    public final BaseCollectManager createCollectManager() {
        // Double-checked locking, so every adapter of this type shares one AlbumCollectManager,
        // created by the first adapter that needs it.
        if (AlbumCollectManager.instance == null) {
            synchronized (AlbumCollectManager.class) {
                if (AlbumCollectManager.instance == null) {
                    AlbumCollectManager.instance = new AlbumCollectManager();
                }
            }
        }
        return AlbumCollectManager.instance;
    }
}
