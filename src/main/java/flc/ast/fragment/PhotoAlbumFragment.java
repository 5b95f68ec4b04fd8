/*
 * Shows a two-column grid of album tiles and routes each tap by the tile's string. initView builds
 * the list once: a "new_album_tag" sentinel first, then the collect manager's paths, then two
 * fixed paths. The click handler matches those exact strings, and the tapped index is kept so
 * onResume can redraw that tile along with the last one.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ColorCallback;

import flc.ast.R;
import flc.ast.activity.AlbumActivity;
import flc.ast.adapter.PhotoAlbumAdapter;
import flc.ast.databinding.FragmentPhotoAlbumBinding;
import flc.ast.dialog.NameDialog;
import flc.ast.fragment.album.PrivateAlbumFragment;
import flc.ast.utils.GridSpacingItemDecoration;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhotoAlbumFragment extends BaseNoModelFragment<FragmentPhotoAlbumBinding> {

    private PhotoAlbumAdapter mAlbumAdapter;
    private NameDialog mNameDialog;
    private int mPosition;

    @Override
    public int onCreate() {
        return R.layout.fragment_photo_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        mAlbumAdapter = new PhotoAlbumAdapter();
        mDataBinding.recyclerView.setAdapter(mAlbumAdapter);
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 16));
        // Collections.reverse works in place on the returned list, so the stored order is shown
        // backwards. A null result skips the reverse and goes straight to setList.
        List<String> data = mAlbumAdapter.collectManager.getCollectList();
        if (data != null) {
            Collections.reverse(data);
        }
        mAlbumAdapter.setList(data);
        // With two stored paths the final list holds five items: the sentinel at 0, the paths at 1
        // and 2, then "/hide_album" at 3 and "/collect_album" at 4.
        mAlbumAdapter.addData(0, "new_album_tag");
        mAlbumAdapter.addData("/hide_album");
        mAlbumAdapter.addData("/collect_album");

        mAlbumAdapter.setOnItemClickListener(this);
        mNameDialog = new NameDialog(mContext, new ColorCallback(mAlbumAdapter, 18));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mPosition = position;
        String path = mAlbumAdapter.getItem(position);
        switch (path) {
            case "/collect_album":
                AlbumActivity.start(getString(R.string.collect), PathUtils.getInternalAppFilesPath() + path);//收藏
                break;
            case "new_album_tag":
                mNameDialog.show();
                break;
            case "/hide_album":
                PrivateAlbumFragment.start();
                break;
            default:
                // The title is the text after the last slash, so "/a/files/Trip" gives "Trip". A
                // path with no slash makes lastIndexOf return -1, and the whole path becomes the
                // title.
                AlbumActivity.start(path.substring(path.lastIndexOf("/") + 1), path);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getRealDataCount() - 1 is the last data item, which after initView is the
        // "/collect_album" tile. mPosition stays 0, the sentinel tile, until the first tap.
        mAlbumAdapter.notifyItemChanged(mPosition);
        mAlbumAdapter.notifyItemChanged(mAlbumAdapter.getRealDataCount() - 1);
    }
}
