/*
 * Presents a partial-shadow popup, as wide as the screen, for picking one ID photo type from a
 * list read from the id_photos.json asset. The constructor parses that list and preselects its
 * first entry. onCreate writes the entry names into the existing text views of flexLayout, tags
 * each view with its bean and attaches item listeners; firstText and secondText get action
 * listeners with indexes 0 and 1.
 */
package flc.ast.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.impl.PartShadowPopupView;

import callback.ColorCallback;

import flc.ast.R;
import flc.ast.bean.IdPhotosBean;
import flc.ast.databinding.DialogIdPhotoSelectBinding;

import java.util.List;

public class IDPhotoSelectDialog extends PartShadowPopupView {

    /**
     * Parsed once in the constructor; it must hold at least one entry, or photos.get(0) throws.
     */
    public final List<IdPhotosBean> photos;
    public final ColorCallback callback;
    public IdPhotosBean selectedPhoto;

    public IDPhotoSelectDialog(Context context, ColorCallback callback) {
        super(context);
        this.callback = callback;
        this.photos = GsonUtils.fromJson(ResourceUtils.readAssets2String("id_photos.json"), new TypeToken<List<IdPhotosBean>>() {
        }.getType());
        // Default choice, matching the first child that onCreate marks as selected.
        selectedPhoto = photos.get(0);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_id_photo_select;
    }

    @Override
    public final void onCreate() {
        DialogIdPhotoSelectBinding dataBinding = DataBindingUtil.bind(getPopupImplView());
        if (dataBinding == null) return;
        for (int i = 0; i < photos.size(); i++) {
            IdPhotosBean photo = photos.get(i);
            // Needs flexLayout to have at least as many children as there are entries, each one a
            // TextView; an entry with no matching child gets null here.
            TextView textView = (TextView) dataBinding.flexLayout.getChildAt(i);
            textView.setText(photo.name);
            textView.setTag(photo);
            textView.setOnClickListener(new SelectItemClickListener(this, dataBinding, 0));
        }
        dataBinding.flexLayout.getChildAt(0).setSelected(true);
        dataBinding.firstText.setOnClickListener(new SelectActionListener(this, 0));
        dataBinding.secondText.setOnClickListener(new SelectActionListener(this, 1));
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
