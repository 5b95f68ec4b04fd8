/*
 * One class serves two click sources, chosen by type: as a view click listener with type 0 it
 * records a size choice in the ID photo size dialog, and as a ScopedCallback with type 1 it
 * toggles a media entry in the picker's shared selection. Target and extra are untyped and cast
 * for each type, so a type paired with the wrong objects fails with a ClassCastException at click
 * time.
 */
package flc.ast.dialog;

import android.view.View;

import com.stark.picselect.adapter.PictureBottomPreviewItemAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.DialogIdPhotoSelectBinding;
import flc.ast.fragment.media.MediaSelectionFragment;

import X0.ScopedCallback;
import mediaconfig.SelectConfig;
import mediadata.MediaCache;

/**
 * Item click listener of the ID photo size dialog (type 0) and the media picker's grid (type 1).
 */
public class SelectItemClickListener implements View.OnClickListener, ScopedCallback {

    private final Object target;
    private final Object extra;
    private final int type;

    public SelectItemClickListener(Object target, Object extra, int type) {
        this.target = target;
        this.extra = extra;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // The tapped size becomes the dialog's selection and the only highlighted one.
                DialogIdPhotoSelectBinding binding = (DialogIdPhotoSelectBinding) extra;
                // Clearing every child first leaves only the tapped size highlighted.
                for (int i = 0; i < binding.flexLayout.getChildCount(); i++) {
                    binding.flexLayout.getChildAt(i).setSelected(false);
                }
                view.setSelected(true);
                ((IDPhotoSelectDialog) target).selectedPhoto = (IdPhotosBean) view.getTag();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMediaSelected(int position, Object entity) {
        switch (type) {
            case 1:
                // A grid tap unselects a selected item, or selects it while below the maximum.
                SelectMediaEntity media = (SelectMediaEntity) entity;
                // remove returns true when the entity was already selected, so the branch runs
                // only for a new pick. With a maximum of 3 and 3 already chosen, a fourth tap
                // returns here without refreshing the preview or the fragment.
                if (!MediaCache.selectedList.remove(media)) {
                    if (MediaCache.selectedList.size() >= SelectConfig.getInstance().maxSelectCount) {
                        return;
                    }
                    MediaCache.selectedList.add(media);
                }
                ((PictureBottomPreviewItemAdapter) extra).setList(MediaCache.selectedList);
                MediaSelectionFragment.callSelectChange((MediaSelectionFragment) target);
                break;
            default:
                break;
        }
    }
}
