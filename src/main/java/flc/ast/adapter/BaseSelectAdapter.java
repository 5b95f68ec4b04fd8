/*
 * Extends a data-binding list adapter with a list of selected positions that is kept in step with
 * the data. Inserts shift the positions up, removals drop or shift them down, and setList finds
 * the selected items again in the new list. convert checks whether the bound row's position is
 * selected and passes the binding, item, position and flag to the subclass's convertItem.
 * notifySelectionChanged refreshes the union of the last snapshot and the current selection, but
 * only when isAlbumMode holds. context is filled in on attach to a RecyclerView, and convertItem
 * implementations depend on that.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import stark.common.basic.adapter.BaseDBRVAdapter;

public abstract class BaseSelectAdapter<Data, DB extends ViewDataBinding>
        extends BaseDBRVAdapter<Data, DB> {

    /**
     * Nothing in this class changes it; subclasses such as IDPhotoAdapter read it to show check
     * icons.
     */
    public boolean selectMode = false;
    /**
     * Null until onAttachedToRecyclerView runs.
     */
    public Context context;

    /**
     * Kept in the order positions were added; TestAdapter numbers rows by this order.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Snapshot taken at the end of the last notifySelectionChanged that ran past its mode check.
     */
    public final ArrayList<Integer> prevSelectedPositions = new ArrayList<>();

    public BaseSelectAdapter(int layoutResId) {
        super(layoutResId, 0);
    }

    public static void setCheckVisible(View view, boolean status) {
        // INVISIBLE rather than GONE, so the hidden check keeps its layout space.
        view.setVisibility(status ? View.VISIBLE : View.INVISIBLE);
    }

    public abstract void convertItem(DB binding, Data item, int position, boolean selected);

    public boolean isAlbumMode() {
        return this instanceof AlbumAdapter;
    }

    @Override
    public final void addData(int position, @NonNull Data data) {
        super.addData(position, data);
        shiftSelectedPositions(position, 1);
    }

    public final ArrayList<Data> getSelectedItems() {
        ArrayList<Data> selectedItems = new ArrayList<>();
        for (Integer pos : selectedPositions) {
            // Skips stale positions that now point past the data, instead of letting getItem fail.
            if (pos >= 0 && pos < getRealDataCount()) {
                selectedItems.add(getItem(pos));
            }
        }
        return selectedItems;
    }

    // Refreshes every item whose selection state may have changed since the last call
    public final void notifySelectionChanged() {
        // When this returns early the snapshot is not updated either.
        if (!isAlbumMode()) return;

        // A set, so a position in both lists is refreshed only once.
        HashSet<Integer> notify = new HashSet<>();
        notify.addAll(prevSelectedPositions);
        notify.addAll(selectedPositions);

        for (Integer pos : notify) {
            notifyItemChanged(pos);
        }

        prevSelectedPositions.clear();
        prevSelectedPositions.addAll(selectedPositions);
    }

    public final void selectSingle(int position) {
        ArrayList<Integer> prev = new ArrayList<>(selectedPositions);
        selectedPositions.clear();
        selectedPositions.add(position);

        // Every row that lost or gained selection is redrawn here whatever the mode; in album mode
        // notifySelectionChanged may refresh the same rows again.
        for (int pos : prev) {
            notifyItemChanged(pos);
        }
        notifyItemChanged(position);

        notifySelectionChanged();
        prev.clear();
    }

    public final void setSelectedPosition(int position) {
        selectSingle(position);
    }

    /**
     * Example: selection [2, 5] with three items inserted at 4 becomes [2, 8], and rows 4 and 7
     * are refreshed.
     */
    public final void shiftSelectedPositions(int startPosition, int offset) {
        for (int i = 0; i < selectedPositions.size(); i++) {
            int pos = selectedPositions.get(i);
            if (pos >= startPosition) {
                selectedPositions.set(i, pos + offset);
            }
        }
        notifyItemChanged(startPosition);
        notifyItemChanged(startPosition + offset);
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = getContext();
    }

    @Override
    public final void removeAt(int position) {
        super.removeAt(position);
        // Example: selection [1, 3, 6] after removing row 3 becomes [1, 5]; the i-- re-reads the
        // entry that moved into the removed slot.
        for (int i = 0; i < selectedPositions.size(); i++) {
            int pos = selectedPositions.get(i);
            if (pos == position) {
                selectedPositions.remove(i);
                i--;
            } else if (pos > position) {
                selectedPositions.set(i, pos - 1);
            }
        }
        notifySelectionChanged();
    }

    @Override
    public final void setList(@Nullable Collection<? extends Data> list) {
        // The selected items are captured before super.setList replaces the data, because the old
        // positions mean nothing afterwards.
        ArrayList<Data> selectedItems = getSelectedItems();
        super.setList(list);
        ArrayList<Integer> newPositions = new ArrayList<>();

        // Keep the previously selected items selected at their new positions
        for (Data item : selectedItems) {
            int pos = getItemPosition(item);
            // Items not found in the new list are dropped from the selection; the rest keep their
            // old selection order.
            if (pos != -1) {
                newPositions.add(pos);
            }
        }
        selectedPositions.clear();
        selectedPositions.addAll(newPositions);
        notifyDataSetChanged();
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<DB> holder, Data item) {
        super.convert(holder, item);
        DB binding = holder.getDataBinding();
        int pos = holder.getBindingAdapterPosition();
        // The check uses the holder's live adapter position, not the item, so it depends on
        // selectedPositions being kept current.
        boolean selected = selectedPositions.contains(pos);

        if (binding != null) {
            convertItem(binding, item, pos, selected);
        }
    }

    @Override
    public final void addData(int position, @NonNull Collection<? extends Data> newData) {
        super.addData(position, newData);
        // The shift uses the collection's size; an empty collection shifts nothing but still
        // refreshes the row at position.
        shiftSelectedPositions(position, newData.size());
    }
}
