/*
 * Binds sticker thumbnails from each StickerBean's image resource and clears the text view.
 */
package flc.ast.fragment.picEdit.adapter;

import com.blankj.utilcode.util.SizeUtils;

import flc.ast.R;
import flc.ast.adapter.BaseSelectAdapter;
import flc.ast.databinding.ItemEditPicStickerBinding;

import sticker.StickerBean;

public class StickerAdapter extends BaseSelectAdapter<StickerBean, ItemEditPicStickerBinding> {
    public StickerAdapter() {
        super(R.layout.item_edit_pic_sticker);
    }

    @Override
    public final void convertItem(ItemEditPicStickerBinding binding, StickerBean item, int position, boolean isSelected) {
        ItemEditPicStickerBinding itemEditPicStickerBinding = (ItemEditPicStickerBinding) binding;
        itemEditPicStickerBinding.imageView.setImageResource(((StickerBean) item).img);
        itemEditPicStickerBinding.textView.setText((CharSequence) null);
        // The first five positions (0 to 4) get 16 dp of padding on every side, and later ones get
        // 4 dp. dp2px converts the value to pixels for the screen density.
        int padding = SizeUtils.dp2px(position <= 4 ? 16.0f : 4.0f);
        itemEditPicStickerBinding.imageView.setPadding(padding, padding, padding, padding);
    }
}
