package callback;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.jigsaw.puzzle.BasePuzzleActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.OnLayerSelectListener;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.IDPhotoActivity;
import flc.ast.activity.SubPosterMakeActivity;
import flc.ast.activity.SubPuzzleActivity;
import flc.ast.adapter.PhotoAlbumAdapter;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.ActivityIdPhotoBinding;
import flc.ast.fragment.PuzzleFragment;
import flc.ast.fragment.picEdit.AddTextFragment;
import flc.ast.fragment.picEdit.GraffitiFragment;
import flc.ast.fragment.picEdit.WatermarkFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * One callback object for several screens; the type code given with the target picks the behaviour.
 */
public class ColorCallback implements OnLayerSelectListener, IRetCallback {

    private final Object target;
    private final int type;

    public ColorCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 2:
                AddTextFragment.getTextStickerView((AddTextFragment) target).setTextColor((Integer) result);
                break;
            case 3:
                ((GraffitiFragment) target).mPicEditActivity.mMosaicPaintView.setColor((Integer) result);
                break;
            case 4:
                WatermarkFragment.getWatermarkView((WatermarkFragment) target).setTextColor((Integer) result);
                break;
            case 13: {
                // The picked media are copied into the open album, which is then reloaded.
                AlbumActivity activity = (AlbumActivity) target;
                for (Object media : (List<?>) result) {
                    String path = ((SelectMediaEntity) media).getPath();
                    FileUtils.copy(path, AlbumActivity.getPath(activity) + "/" + new File(path).getName());
                }
                AlbumActivity.refreshData(activity);
                break;
            }
            case 14: {
                // The chosen ID photo size names the size button and gives the frame its
                // proportions; the frame keeps it as its tag for the save.
                IdPhotosBean photo = (IdPhotosBean) result;
                ActivityIdPhotoBinding binding = ((IDPhotoActivity) target).mDataBinding;
                binding.dimensions.setText(photo.name);
                View frame = binding.bgView;
                View parent = (View) frame.getParent();
                float scale = Math.min(parent.getWidth() / (float) photo.pixelW, parent.getHeight() / (float) photo.pixelH);
                ViewGroup.LayoutParams params = frame.getLayoutParams();
                params.width = Math.round(photo.pixelW * scale);
                params.height = Math.round(photo.pixelH * scale);
                frame.setLayoutParams(params);
                frame.setTag(photo);
                break;
            }
            case 18: {
                // A new album: its folder, its collect entry and its cell after the new-album cell.
                PhotoAlbumAdapter adapter = (PhotoAlbumAdapter) target;
                String path = PathUtils.getInternalAppFilesPath() + "/" + result;
                FileUtils.createOrExistsDir(path);
                if (!adapter.collectManager.isCollect(path)) {
                    adapter.collectManager.add(path);
                    adapter.addData(1, path);
                }
                break;
            }
            case 19:
                // The free puzzle opens with the picked paths.
                BasePuzzleActivity.start(((PuzzleFragment) target).mActivity, SubPuzzleActivity.class, (List<String>) result);
                break;
            case 20: {
                // The picked media are handed on to the wrapped callback as their paths, in order.
                ArrayList<String> paths = new ArrayList<>();
                for (Object media : (List<?>) result) {
                    paths.add(((SelectMediaEntity) media).getPath());
                }
                ((IRetCallback) target).onResult(paths);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onLayerSelect(Layer layer) {
        // type 16: the tapped poster layer becomes the one the filters apply to.
        SubPosterMakeActivity.accessSetSelectedLayer((SubPosterMakeActivity) target, layer);
    }
}
