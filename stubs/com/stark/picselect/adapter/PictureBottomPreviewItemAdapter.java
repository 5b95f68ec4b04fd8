// Stand-in for the picture-select library's preview strip: the selected items as thumbnails; a tap
// takes the item out of the selection and tells itemListener.
package com.stark.picselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import X0.ScopedCallback;
import mediadata.MediaCache;

public class PictureBottomPreviewItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<SelectMediaEntity> list;
    public ScopedCallback itemListener;

    public PictureBottomPreviewItemAdapter(Context context, List<SelectMediaEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<SelectMediaEntity> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.LTGRAY);
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getPath()).into((ImageView) holder.itemView);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos < 0) return;
            SelectMediaEntity item = list.remove(pos);
            MediaCache.selectedList.remove(item);
            notifyItemRemoved(pos);
            if (itemListener != null) itemListener.onMediaSelected(pos, item);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
