/*
 * Labels each row with its 1-based place in the selection order, or "oo" when it is not selected;
 * isAlbumMode is forced true so notifySelectionChanged refreshes rows.
 */
package flc.ast.adapter;

import flc.ast.R;
import flc.ast.databinding.ItemTestBinding;

public class TestAdapter extends BaseSelectAdapter<String, ItemTestBinding> {

    public TestAdapter() {
        super(R.layout.item_test);
    }

    @Override
    public final void convertItem(ItemTestBinding binding, String item, int position, boolean selected) {
        // Example: with selectedPositions [4, 1], row 1 shows "2" and row 4 shows "1".
        int index = selectedPositions.indexOf(position);
        if (index != -1) {
            int selectIndex = index + 1;
            binding.textView.setText(selectIndex + "");
        } else {
            binding.textView.setText("oo");
        }
    }

    @Override
    public final boolean isAlbumMode() {
        return true;
    }
}
