/*
 * Shows poster style previews. Each PosterBean's show-image name is resolved as a file under the
 * poster_show asset folder and loaded by Glide into the row image; selection state is not drawn.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.databinding.ItemPosterStyleMBinding;
import flc.ast.utils.PosterCollectManager;

import poster.PosterBean;

import stark.common.basic.collect.BaseCollectManager;
import stark.common.basic.utils.AssetUtil;

public class PosterStyleAdapter extends BaseCollectAdapter<PosterBean, ItemPosterStyleMBinding> {
    
    public PosterStyleAdapter() {
        super(R.layout.item_poster_style_m);
        
    }
    
    @Override
    public final void convertItem(ItemPosterStyleMBinding binding, PosterBean item, int position, boolean selected) {
        String showImg = item.getShowImage();
        Glide.with(context).load(AssetUtil.getFilePath("poster_show", showImg)).into(binding.roundImageView);
        
    }
    
    @Override
    public final BaseCollectManager createCollectManager() {
        // The first adapter creates the PosterCollectManager under the class lock, and every later
        // adapter reuses that same instance through the static field.
        if (PosterCollectManager.instance == null) {
            synchronized (PosterCollectManager.class) {
                if (PosterCollectManager.instance == null) {
                    PosterCollectManager.instance = new PosterCollectManager();
                }
            }
        }
        return PosterCollectManager.instance;
    }
}
