/*
 * Shows color swatches, each item a drawable resource id set as the swatch background, with a
 * check icon on the row at selectedPosition.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemBgColorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgColorAdapter extends BaseDBRVAdapter<Integer, ItemBgColorBinding> {

    /**
     * Defaults to 0, so the first swatch shows as checked; changing it redraws nothing until the
     * caller notifies the adapter.
     */
    public int selectedPosition;

    public BgColorAdapter() {
        super(R.layout.item_bg_color, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemBgColorBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemBgColorBinding dataBinding = holder.getDataBinding();
        dataBinding.colorView.setBackgroundResource(item);

        int pos = holder.getBindingAdapterPosition();
        holder.setVisible(R.id.imgChecked, selectedPosition == pos);
    }
}
