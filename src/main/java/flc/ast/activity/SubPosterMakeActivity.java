/*
 * Builds a poster from a template style and the user's chosen images. start stores the style and
 * paths in static fields, and onCreate(Bundle) finishes immediately if no paths are stored.
 * Otherwise it binds the PosterView, adds a horizontal filter menu and runs PosterModelTask with
 * this activity. setModel(int), reachable through accessSetModel, loads the mask, background and
 * one layer per template image slot with blocking Glide calls, then posts the built Model to the
 * UI thread. The end button calls save and then PosterSaveTask, and doSave writes the rendered
 * poster and copies it to public storage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.poster.ColorFilter;
import com.stark.poster.FilterAdapter;
import com.stark.poster.PosterStyle;
import com.stark.poster.databinding.MenuPosterFilterBinding;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.OnLayerSelectListener;
import com.stark.poster.lib.PosterView;

import callback.ColorCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySubPosterMake1Binding;

import action.IndexedRunnable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import task.PosterFilterSelectListener;
import task.PosterModelTask;
import task.PosterSaveTask;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 模版
 */
public class SubPosterMakeActivity extends BaseAc<ActivitySubPosterMake1Binding> {
    /**
     * Static so that start can hand them over without intent extras; a later start call overwrites
     * them for every instance.
     */
    private static List<String> mPaths;
    private static PosterStyle sPosterStyle;

    /**
     * Glide target size, in pixels, for each user image loaded into a layer.
     */
    private static final int MAX_LAYER_WIDTH = 400;
    /**
     * Glide target size, in pixels, for the mask and background images.
     */
    private static final int MAX_COVER_WIDTH = 720;

    /**
     * Written only through accessSetSelectedLayer in this class.
     */
    private Layer mSelectedLayer;

    private PosterView mPosterView;

    private FilterAdapter.OnItemSelectListener onItemSelectListener;

    private OnLayerSelectListener onLayerSelectListener;

    /**
     * Both listeners are created with this activity as soon as it is constructed, before onCreate
     * runs.
     */
    public SubPosterMakeActivity() {
        onItemSelectListener = new PosterFilterSelectListener(this);
        onLayerSelectListener = new ColorCallback(this, 16);
    }

    // 供外部回调类访问私有成员
    public static PosterView accessPosterView(SubPosterMakeActivity activity) {
        return activity.mPosterView;
    }

    public static Layer accessSelectedLayer(SubPosterMakeActivity activity) {
        return activity.mSelectedLayer;
    }

    public static OnLayerSelectListener accessLayerSelectListener(SubPosterMakeActivity activity) {
        return activity.onLayerSelectListener;
    }

    public static void accessSetSelectedLayer(SubPosterMakeActivity activity, Layer selectedLayer) {
        activity.mSelectedLayer = selectedLayer;
    }

    public static void accessSetModel(SubPosterMakeActivity activity) {
        activity.setModel(0);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sub_poster_make1;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    private void init() {
        // A null or empty path list closes the screen before any view is touched.
        if (mPaths == null || mPaths.size() == 0) {
            finish();
            return;
        }
        mPosterView = mDataBinding.posterView;
        initMenuFilterView();
        setModel();
    }

    private void initMenuFilterView() {
        // The menu is as wide as the screen minus 100dp and 60dp tall; on a 1080 px screen at
        // density 3 that gives 1080 - 300 = 780 px by 180 px.
        MenuPosterFilterBinding binding = MenuPosterFilterBinding.inflate(getLayoutInflater());
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvFilter.setLayoutManager(lm);
        FilterAdapter adapter = new FilterAdapter();
        adapter.setFilters(ColorFilter.getFilters());
        adapter.setListener(onItemSelectListener);
        binding.rvFilter.setAdapter(adapter);
        mPosterView.addMenuInit(
            binding.getRoot(),
            DensityUtil.getWith(this) - SizeUtils.dp2px(100f),
            SizeUtils.dp2px(60f)
        );
    }

    private void setModel() {
        RxUtil.create(new PosterModelTask(this));
    }

    /**
     * Glide's blocking get() has to run on a background thread, so this is called from the task
     * rather than the UI thread; the result reaches the UI only through runOnUiThread.
     */
    private void setModel(int placeholder) {
        PosterStyle posterStyle = sPosterStyle;
        String mask = posterStyle.getMaskImage();
        String bg = posterStyle.getBackgroundImage();

        ArrayList<Layer> layerList = new ArrayList<>();
        Bitmap maskBitmap = null, bgBitmap;
        int i = 0;
        try {
            // The mask is optional: an empty name leaves maskBitmap null, and that null goes into
            // the Model.
            if (!TextUtils.isEmpty(mask)) {
                maskBitmap = Glide.with(this)
                    .asBitmap()
                    .load(AssetUtil.getFilePath("poster_mask", mask))
                    .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH)
                    .get();
            }

            bgBitmap = Glide.with(this)
                .asBitmap()
                .load(AssetUtil.getFilePath("poster_bg", bg))
                .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH)
                .get();
            // Slots are paired with paths by order: slot i loads mPaths.get(i). The path list
            // therefore needs at least as many entries as the style has image slots.
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean imageViewInfoBean : posterStyle.getSubViewInfo().getImageViewInfo()) {
                Bitmap bm = Glide.with(this)
                    .asBitmap()
                    .load(mPaths.get(i))
                    .submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH)
                    .get();
                // The layer is flagged as above the mask only when aboveMask equals exactly 1.
                Layer layer = new Layer(bm, 0, imageViewInfoBean.getAboveMask() == 1);
                // Each point string becomes integer coordinates through getPoint and is marked on
                // the layer; build runs only after every point has been marked.
                for (String s : imageViewInfoBean.getPointArray()) {
                    int[] posArr = getPoint(s);
                    int x = posArr[0];
                    int y = posArr[1];
                    layer.markPoint(x, y);
                }
                layer.build();
                i++;
                layerList.add(layer);
            }
            Model model = new Model(bgBitmap, layerList, maskBitmap);

            runOnUiThread(new IndexedRunnable(7, this, model));

        } catch (ExecutionException | InterruptedException e) {
            // A Glide failure or interruption posts no model; the error toast is shown on the UI
            // thread instead.
            e.printStackTrace();
            runOnUiThread(() -> ToastUtils.showShort(R.string.err_img));
        }
    }

    /**
     * Drops one wrapping character from each end, splits on commas and rounds each value; for
     * example "{12.4,30.6}" gives [12, 31]. A null input returns [0, 0]. On a
     * NumberFormatException, values parsed before the failure are kept and the rest stay 0, so
     * "{7,x}" gives [7, 0].
     */
    public int[] getPoint(String s) {
        int[] arr = new int[]{0, 0};
        if (s == null) {
            return arr;
        }
        String[] split;
        try {
            split = s.trim().substring(1, s.length() - 1).split(",");
            arr[0] = Math.round(Float.parseFloat(split[0]));
            arr[1] = Math.round(Float.parseFloat(split[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return arr;
    }

    public static void start(PosterStyle posterStyle, List<String> paths) {
        // The static fields are set before launching, because init reads them as soon as the
        // activity is created.
        mPaths = paths;
        sPosterStyle = posterStyle;
        ActivityUtils.startActivity(SubPosterMakeActivity.class);
    }

    public void save() {
        // Logs the poster view's measured size and two unspecified measure specs; the file itself
        // is written by doSave.
        LogUtils.d("MeasuredWidth:" + mPosterView.getMeasuredWidth() + " MeasuredHeight:" + mPosterView.getMeasuredHeight());
        ImageUtils.view2Bitmap(mPosterView.getModelView());
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        LogUtils.d("measureSpecW:" + widthSpec + " measureSpecH:" + heightSpec);
    }

    @Override
    public void onClickEnd() {
        save();
        RxUtil.create(new PosterSaveTask(this));
    }

    @WorkerThread
    @Nullable
    public Uri doSave() {
        // Renders the poster's model view into a bitmap, writes it as a JPEG at quality 100 to a
        // generated work path, and copies it to public storage only if compress succeeded. The
        // stream is closed by try-with-resources before the copy. The work file is deleted once
        // writing completes without an IOException. The result is null on failure.
        Bitmap bitmap = ImageUtils.view2Bitmap(mPosterView.getModelView());
        Uri retUri = null;
        try {
            String savePath = WorkPathUtil.generateJpgFilePath();
            boolean isSuc;
            try (FileOutputStream out = new FileOutputStream(savePath)) {
                isSuc = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            if (isSuc) {
                retUri = FileP2pUtil.copyPrivateImgToPublic(this, savePath);
            }
            FileUtils.delete(savePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return retUri;
    }

}
