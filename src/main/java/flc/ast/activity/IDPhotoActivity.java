/*
 * Builds an ID photo from a bitmap handed over through the static sBitmap. start runs a paid-use
 * check whose callback holds the bitmap. Once the screen opens, initView shows the image and wires
 * the tabs and lists. initData fills the lists and sends the image to the portrait segmentation
 * API, whose result goes to BodySegCallback. The background tab sets a solid or gradient backdrop
 * on bgView, the clothes tab adds clothing images to clothesView, and onClickEnd asks for media
 * permission before PermissionCallback takes over.
 */
package flc.ast.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import callback.ColorCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.ClothesAdapter;
import flc.ast.databinding.ActivityIdPhotoBinding;
import flc.ast.dialog.IDPhotoSelectDialog;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import handlers.BitmapPayCallback;
import handlers.BodySegCallback;
import handlers.PermissionCallback;

import stark.common.apis.ApiManager;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class IDPhotoActivity extends BaseAc<ActivityIdPhotoBinding>
{

    /**
     * Static hand-off of the source image. It is recycled and cleared in onDestroy once the maker
     * closes; a recreated maker shows it again.
     */
    private static Bitmap sBitmap;
    /**
     * Shared by both palettes; selectedPosition is -1 when no item is highlighted.
     */
    private BgColorAdapter mBgColorAdapter;
    private ClothesAdapter mClothesAdapter;
    /**
     * Size popup built once in initView; isDestroyOnDismiss(false) keeps the same instance, so
     * each tap on dimensions shows it again.
     */
    private BasePopupView mDimensions;
    /**
     * Six solid backgrounds; index 1 is drawn as plain white instead of its drawable.
     */
    private final List<Integer> mSolidColor = Collections.unmodifiableList(Arrays.asList(new Integer[] {
        R.drawable.bg_solid_1, R.drawable.bg_solid_2, R.drawable.bg_solid_3, R.drawable.bg_solid_4, R.drawable.bg_solid_5, R.drawable.bg_solid_6
    }));
    private final List<Integer> mGradientColor = Collections.unmodifiableList(Arrays.asList(new Integer[] {
        R.drawable.bg_gradient_1, R.drawable.bg_gradient_2, R.drawable.bg_gradient_3, R.drawable.bg_gradient_4, R.drawable.bg_gradient_5, R.drawable.bg_gradient_6
    }));
    /**
     * Twenty clothing drawables, the ten man ones then the ten woman ones, in the order the
     * clothes list shows them.
     */
    private final List<Integer> mClothes = Collections.unmodifiableList(Arrays.asList(new Integer[] {
        R.drawable.clothes_man_1, R.drawable.clothes_man_2, R.drawable.clothes_man_3, R.drawable.clothes_man_4, R.drawable.clothes_man_5, R.drawable.clothes_man_6, R.drawable.clothes_man_7, R.drawable.clothes_man_8, R.drawable.clothes_man_9, R.drawable.clothes_man_10, 
        R.drawable.clothes_woman_1, R.drawable.clothes_woman_2, R.drawable.clothes_woman_3, R.drawable.clothes_woman_4, R.drawable.clothes_woman_5, R.drawable.clothes_woman_6, R.drawable.clothes_woman_7, R.drawable.clothes_woman_8, R.drawable.clothes_woman_9, R.drawable.clothes_woman_10
    }));

    public IDPhotoActivity()
    {
    }

    /**
     * Must be set before the activity starts, since initView and initData both read it.
     */
    public static void setBitmap(Bitmap bitmap)
    {
        sBitmap = bitmap;
    }

    public static void start(Activity activity, Bitmap bitmap)
    {
        // The launch goes through the paid-use check with a free count of 1 under the TrialUtil
        // key; what follows is up to BitmapPayCallback, which holds the bitmap.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(activity, "TrialUtil", 1, new BitmapPayCallback(bitmap));
    }

    @Override
    public void initData()
    {
        // Uses the adapters created in initView, so initView has to run first. The solid palette
        // is the default, matching the solid tab selected there.
        mBgColorAdapter.setList(mSolidColor);
        mClothesAdapter.setList(mClothes);
        // The progress dialog goes up before the segmentation request, which reads sBitmap as set
        // before launch.
        showDialog(getString(R.string.extracting_portrait));
        ApiManager.humanApi().hmBodySegBmp(this, sBitmap, new BodySegCallback(this));
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.photoView.getTfImgView().setImageBitmap(sBitmap);
        mDataBinding.backgroundTab.setOnClickListener(this);
        mDataBinding.clothesTab.setOnClickListener(this);
        mDataBinding.solidTab.setOnClickListener(this);
        mDataBinding.gradientTab.setOnClickListener(this);
        mDataBinding.dimensions.setOnClickListener(this);
        mDataBinding.backgroundTab.setSelected(true);
        // Starts on the background tab with the solid palette, the same state initData fills the
        // list for.
        mDataBinding.solidTab.setSelected(true);
        mBgColorAdapter = new BgColorAdapter();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recyclerView.setAdapter(mBgColorAdapter);
        mDataBinding.recyclerView.addItemDecoration(new HorizontalSpacingItemDecoration(16));
        mBgColorAdapter.setOnItemClickListener(this);
        mClothesAdapter = new ClothesAdapter();
        mClothesAdapter.setOnItemClickListener(this);
        mDimensions = (new XPopup.Builder(mContext)).atView(mTitle).isDestroyOnDismiss(false).isLightStatusBar(true).asCustom(new IDPhotoSelectDialog(mContext, new ColorCallback(this, 14)));
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_id_photo;
    }

    @Override
    public void onClickCallback(View view)
    {
        super.onClickCallback(view);
        if (view == mDataBinding.dimensions)
        {
            mDimensions.show();
            return;
        }
        if (view == mDataBinding.clothesTab || view == mDataBinding.backgroundTab)
        {
            // The background tab shows the solid and gradient sub-tabs and the color list. The
            // clothes tab hides them and swaps in the clothes list.
            boolean isBackground = view == mDataBinding.backgroundTab;
            mDataBinding.solidTab.setVisibility(isBackground ? View.VISIBLE : View.GONE);
            mDataBinding.gradientTab.setVisibility(isBackground ? View.VISIBLE : View.GONE);
            mDataBinding.recyclerView.setAdapter(isBackground ? mBgColorAdapter : mClothesAdapter);
            mDataBinding.clothesTab.setSelected(false);
            mDataBinding.backgroundTab.setSelected(false);
            view.setSelected(true);
            return;
        }
        if (view == mDataBinding.solidTab || view == mDataBinding.gradientTab)
        {
            boolean isSolid = view == mDataBinding.solidTab;
            // Before the palettes are swapped, the old highlight is cleared and its cell redrawn,
            // so no position stays marked in the new list.
            if (mBgColorAdapter.selectedPosition != -1)
            {
                mBgColorAdapter.notifyItemChanged(mBgColorAdapter.selectedPosition);
                mBgColorAdapter.selectedPosition = -1;
                mBgColorAdapter.notifyItemChanged(-1);
            }
            // Example: tapping gradient after picking solid item 3 redraws item 3, resets
            // selectedPosition to -1 and shows bg_gradient_1 to bg_gradient_6.
            mBgColorAdapter.setList(isSolid ? mSolidColor : mGradientColor);
            mDataBinding.solidTab.setSelected(false);
            mDataBinding.gradientTab.setSelected(false);
            view.setSelected(true);
        }
    }

    @Override
    public void onClickEnd()
    {
        // Requests the image and video permission with the save description text;
        // PermissionCallback handles the result.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc_save_id_photo)).callback(new PermissionCallback(this)).request();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (isFinishing()) {
            BitmapUtil.recycle(sBitmap);
            sBitmap = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        if (adapter instanceof BgColorAdapter)
        {
            // A tap on the highlighted item skips the redraw; otherwise the old cell is redrawn
            // unhighlighted and the new one highlighted.
            if (mBgColorAdapter.selectedPosition != position)
            {
                mBgColorAdapter.notifyItemChanged(mBgColorAdapter.selectedPosition);
                mBgColorAdapter.selectedPosition = position;
                mBgColorAdapter.notifyItemChanged(position);
            }
            // Plain white applies only to index 1 of the solid palette; other items use their
            // drawable.
            if (position == 1 && mDataBinding.solidTab.isSelected())
            {
                mDataBinding.bgView.setBackgroundColor(Color.WHITE);
                return;
            } else
            {
                // The item is a drawable id, so on the gradient tab position 1 sets bg_gradient_2.
                mDataBinding.bgView.setBackgroundResource(mBgColorAdapter.getItem(position));
                return;
            }
        }
        if (adapter instanceof ClothesAdapter)
        {
            // Every tap decodes a new bitmap from the tapped drawable id and passes it to
            // clothesView.addBitmap.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mClothesAdapter.getItem(position));
            mDataBinding.clothesView.addBitmap(bitmap);
        }
    }
}
