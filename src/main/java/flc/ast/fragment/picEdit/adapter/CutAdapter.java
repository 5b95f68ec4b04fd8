/*
 * Binds crop options, each an icon plus a name from its MyCutBean, in a selectable list. The
 * selection is shown by color rather than by a check view.
 */
package flc.ast.fragment.picEdit.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;

import flc.ast.R;
import flc.ast.adapter.BaseSelectAdapter;
import flc.ast.bean.picEdit.MyCutBean;
import flc.ast.databinding.ItemEditPicCutBinding;

public class CutAdapter extends BaseSelectAdapter<MyCutBean, ItemEditPicCutBinding> {
    public CutAdapter() {
        super(R.layout.item_edit_pic_cut);
    }

    @Override
    public final void convertItem(ItemEditPicCutBinding binding, MyCutBean item, int position, boolean isSelected) {
        ItemEditPicCutBinding itemEditPicCutBinding = (ItemEditPicCutBinding) binding;
        MyCutBean myCutBean = (MyCutBean) item;
        itemEditPicCutBinding.imageView.setImageResource(myCutBean.getImg());
        itemEditPicCutBinding.textView.setText(myCutBean.getName());
        // The selected item's icon tint and text color both use the first literal, and all other
        // items use the second. Changing a color therefore means editing both lines.
        itemEditPicCutBinding.imageView.setImageTintList(isSelected ? ColorStateList.valueOf(Color.parseColor("#5A6AEF")) : ColorStateList.valueOf(Color.parseColor("#181818")));
        itemEditPicCutBinding.textView.setTextColor(isSelected ? Color.parseColor("#5A6AEF") : Color.parseColor("#181818"));
    }
}
