// Stand-in for the camera kit's filter list adapter: items and the selected position.
package com.stark.camera.kit.filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CameraFilterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public int selectedPosition;

    public CameraFilterAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
