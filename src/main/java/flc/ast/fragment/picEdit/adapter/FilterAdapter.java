/*
 * Binds filter choices in a selectable list: a thumbnail, the bean's name, and a check view
 * visible on the selected item.
 */
package flc.ast.fragment.picEdit.adapter;

import flc.ast.R;
import flc.ast.adapter.BaseSelectAdapter;
import flc.ast.bean.picEdit.FilterBean;
import flc.ast.databinding.ItemFilterBinding;

public class FilterAdapter extends BaseSelectAdapter<FilterBean, ItemFilterBinding> {
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    public final void convertItem(ItemFilterBinding binding, FilterBean item, int position, boolean isSelected) {
        ItemFilterBinding itemFilterBinding = (ItemFilterBinding) binding;
        FilterBean filterBean = (FilterBean) item;
        // Position 0 gets the original-image drawable, and every other filter shares one sample
        // drawable. Those thumbnails all look alike, so only the name tells them apart.
        itemFilterBinding.imageView.setImageResource(position == 0 ? R.drawable.ic_filter_original : R.drawable.ic_filter_sample);
        itemFilterBinding.textView.setText(filterBean.getName());
        BaseSelectAdapter.setCheckVisible(itemFilterBinding.checkView, isSelected);
    }
}
