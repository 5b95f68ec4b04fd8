/*
 * A sticker panel. It fills a horizontal list with drawable stickers and adds the tapped one to
 * the activity's StickerView as a bitmap. The StickerView is visible only while the panel is
 * shown. apply() goes through applyStickers, which shows a progress dialog and hands
 * StickerSaveCallback to RxUtil. initView must run before initData, because initData adds items to
 * the adapter that initView creates.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.StickerView;

import flc.ast.BasePictureEditFragment;
import flc.ast.R;
import flc.ast.databinding.FragmentEditPicStickerBinding;
import flc.ast.fragment.picEdit.adapter.StickerAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import sticker.StickerBean;

import stark.common.basic.utils.RxUtil;

public class StickerFragment extends BasePictureEditFragment<FragmentEditPicStickerBinding> {

    private StickerAdapter mStickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_pic_sticker;
    }

    @Override
    public void initView() {
        // The same adapter instance must persist, because initData appends to it and the click
        // handler reads items from it by position.
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvSticker.addItemDecoration(new HorizontalSpacingItemDecoration(20, 20));
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The 23 stickers are listed in display order: 1 to 6, then 16 to 23, then 7 to 15. A tap
        // position indexes into this order.
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_1));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_2));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_3));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_4));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_5));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_6));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_16));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_17));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_18));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_19));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_20));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_21));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_22));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_23));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_7));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_8));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_9));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_10));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_11));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_12));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_13));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_14));
        mStickerAdapter.addData(new StickerBean(R.drawable.sticker_15));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The overlay is tied to the panel's visibility, so stickers are only visible while the
        // panel is open.
        mPicEditActivity.mStickerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    @Override
    public void apply() {
        applyStickers();
    }

    /**
     * This method is public, so the save can also be started directly rather than only through
     * apply().
     */
    public void applyStickers() {
        showDialog(getString(R.string.processing));
        RxUtil.create(new StickerSaveCallback(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerBean item = mStickerAdapter.getItem(position);
        StickerView stickerView = mPicEditActivity.mStickerView;
        int resId = item.resId;
        // Render the sticker drawable into a bitmap
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), resId);
        Bitmap bitmap;
        // If the drawable cannot be loaded, null is passed on to addSticker.
        if (drawable == null) {
            bitmap = null;
        } else {
            Canvas canvas = new Canvas();
            // The bitmap takes the drawable's intrinsic size. That size must be positive, or
            // createBitmap throws, so drawables without an intrinsic size cannot be used here.
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            // A drawable draws inside its bounds, and those bounds start out empty, so without
            // this call nothing would be drawn.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        stickerView.addSticker(bitmap);
    }
}
