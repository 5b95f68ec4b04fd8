// Stand-in for the poster library's filter list: one text cell per filter; a tap hands it on.
package com.stark.poster;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {

    public interface OnItemSelectListener {
        void onItemSelect(ColorFilter filter);
    }

    private List<ColorFilter> mFilters = new ArrayList<>();
    private OnItemSelectListener mListener;

    public void setFilters(List<ColorFilter> filters) {
        mFilters = filters;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(24, 0, 24, 0);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ColorFilter filter = mFilters.get(position);
        ((TextView) holder.itemView).setText(filter.name);
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemSelect(filter);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
