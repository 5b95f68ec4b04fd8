/*
 * Binds color swatches in a selectable list and shows a check view on the selected one.
 */
package flc.ast.fragment.picEdit.adapter;

import android.graphics.Color;

import flc.ast.R;
import flc.ast.adapter.BaseSelectAdapter;
import flc.ast.databinding.ItemColorBinding;

import stark.common.basic.view.StkTextView;

public class ColorAdapter extends BaseSelectAdapter<String, ItemColorBinding> {
    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    public final void convertItem(ItemColorBinding binding, String item, int position, boolean isSelected) {
        ItemColorBinding itemColorBinding = (ItemColorBinding) binding;
        String color = (String) item;
        StkTextView stkTextView = itemColorBinding.colorView;
        // Position 0 shows the custom-color drawable, so its string is never parsed. Every other
        // item must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        if (position == 0) {
            stkTextView.setBackgroundResource(R.drawable.ic_color_custom);
        } else {
            stkTextView.setBackgroundColor(Color.parseColor(color));
        }
        BaseSelectAdapter.setCheckVisible(itemColorBinding.checkView, isSelected);
    }
}
