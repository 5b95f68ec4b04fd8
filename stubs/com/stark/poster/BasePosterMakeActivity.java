// Stand-in for the poster library's editor: the started pictures placed in the style's polygons over its background, under or over its mask; saved as one image.
package com.stark.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.SavePicture;
import com.stark.poster.lib.Layer;
import com.stark.poster.lib.Model;
import com.stark.poster.lib.PosterView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AssetUtil;

public abstract class BasePosterMakeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public static final String EXTRA_PATHS = "poster_paths";
    private static final int MAX_LAYER_SIDE = 720;

    private Model mModel;

    public abstract PosterStyle getPosterStyle(int index);

    @NonNull
    public abstract RecyclerView getPostStyleRv();

    @NonNull
    public abstract PosterView getPosterView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PosterStyle style = getPosterStyle(0);
        getPostStyleRv().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getPostStyleRv().setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new RecyclerView.LayoutParams(160, 160));
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(AssetUtil.getFilePath("poster_show", style.getShowImage()))
                        .into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return style == null ? 0 : 1;
            }
        });
        if (style != null) {
            mModel = buildModel(style, getIntent().getStringArrayListExtra(EXTRA_PATHS));
            getPosterView().setModel(mModel);
        }
    }

    private Model buildModel(PosterStyle style, List<String> paths) {
        List<Layer> layers = new ArrayList<>();
        List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> infos = style.getSubViewInfo().getImageViewInfo();
        for (int i = 0; i < infos.size() && paths != null && i < paths.size(); i++) {
            Bitmap photo = SavePicture.load(paths.get(i), MAX_LAYER_SIDE);
            if (photo == null) {
                continue;
            }
            Layer layer = new Layer(photo, 0, infos.get(i).getAboveMask() == 1);
            for (String point : infos.get(i).getPointArray()) {
                String[] xy = point.replaceAll("[{}\\s]", "").split(",");
                layer.markPoint(Math.round(Float.parseFloat(xy[0])), Math.round(Float.parseFloat(xy[1])));
            }
            layer.build();
            layers.add(layer);
        }
        Bitmap mask = style.getMaskImage() == null || style.getMaskImage().isEmpty() ? null
                : asset("poster_mask/" + style.getMaskImage());
        return new Model(asset("poster_bg/" + style.getBackgroundImage()), layers, mask);
    }

    private Bitmap asset(String name) {
        try (InputStream in = getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void save() {
        if (mModel == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(mModel.getWidth(), mModel.getHeight(), Bitmap.Config.ARGB_8888);
        mModel.draw(new Canvas(bitmap));
        if (SavePicture.save(this, bitmap) != null) {
            ToastUtils.showShort("Saved");
        }
    }
}
