/*
 * Binds each item, a drawable resource id, as the image of a clothes row, with no selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemClothesBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClothesAdapter extends BaseDBRVAdapter<Integer, ItemClothesBinding> {

    public ClothesAdapter() {
        super(R.layout.item_clothes, 0);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemClothesBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemClothesBinding dataBinding = holder.getDataBinding();
        // The Integer item is auto-unboxed here, so a null item throws.
        dataBinding.clothesImageView.setImageResource(item);
    }
}
