/*
 * Lists saved ID photos or pictures in a three-column grid, chosen by two mutually exclusive tabs.
 * The list is reloaded through setData on every resume and every tab switch. setData picks the
 * folder type from whichever tab is selected. An edit/done pair flips the adapter's selectMode,
 * and while it is on a tap on an item's selectView opens a delete dialog. Buttons open the shot
 * screen, the production dialog, or media selection tagged 0 for ID photos or 1 for pictures.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import deletion.DeleteCallback;

import flc.ast.R;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.IDPhotoAdapter;
import flc.ast.databinding.FragmentRevisionBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.IDPhotoProductionDialog;
import flc.ast.fragment.album.AlbumDetailsFragment;
import flc.ast.fragment.media.MediaSelectionFragment;
import flc.ast.utils.GridSpacingItemDecoration;

import revision.IdPhotoLoader;
import revision.MediaSelectionCallback;
import revision.MediaSourceCallback;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class RevisionFragment extends BaseNoModelFragment<FragmentRevisionBinding> {

    private IDPhotoProductionDialog mIDPhotoProductionDialog;
    private IDPhotoAdapter mIdPhotoAdapter;

    /**
     * Static accessor that hands out the given fragment's adapter field. It returns null before
     * that fragment's initView has run.
     */
    public static IDPhotoAdapter getIdPhotoAdapter(RevisionFragment fragment) {
        return fragment.mIdPhotoAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_revision;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.shotButton.setOnClickListener(this);
        mDataBinding.productionButton.setOnClickListener(this);
        mDataBinding.pickPhotoButton.setOnClickListener(this);
        mDataBinding.pickPicButton.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.doneView.setOnClickListener(this);
        mDataBinding.idPhotoTab.setOnClickListener(this);
        mDataBinding.picTab.setOnClickListener(this);
        mDataBinding.idPhotoTab.setSelected(true);

        mIDPhotoProductionDialog = new IDPhotoProductionDialog(mContext);

        mIdPhotoAdapter = new IDPhotoAdapter();
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.recyclerView.setAdapter(mIdPhotoAdapter);
        mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 5));
        mIdPhotoAdapter.setOnItemClickListener(this);
        mIdPhotoAdapter.setOnItemChildClickListener(this);
        // Registering selectView as a child click id is what lets onItemClickCallback see
        // view.getId() equal to R.id.selectView.
        mIdPhotoAdapter.addChildClickViewIds(R.id.selectView);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View view) {
        // The base handler runs first, and the view-specific branches follow.
        super.onClickCallback(view);
        if (view == mDataBinding.shotButton) {
            ShotActivity.start();
        } else if (view == mDataBinding.productionButton) {//制作证件照/排版
            mIDPhotoProductionDialog.show();
        } else if (view == mDataBinding.pickPhotoButton) {//证件照
            start(new MediaSourceCallback(this, 0));
        } else if (view == mDataBinding.pickPicButton) {//图片
            start(new MediaSourceCallback(this, 1));
        } else if (view == mDataBinding.editView || view == mDataBinding.doneView) {
            // notifyDataSetChanged redraws every item so each picks up the new mode. Edit shows
            // only when not selecting, and done only while selecting, so exactly one of them is
            // visible.
            mIdPhotoAdapter.selectMode = !mIdPhotoAdapter.selectMode;
            mIdPhotoAdapter.notifyDataSetChanged();
            boolean isSelect = mIdPhotoAdapter.selectMode;
            mDataBinding.editView.setVisibility(isSelect ? View.GONE : View.VISIBLE);
            mDataBinding.doneView.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        } else if (view == mDataBinding.idPhotoTab || view == mDataBinding.picTab) {
            // Both tabs are cleared before the clicked one is selected, and setData then reads
            // picTab's state to choose the folder.
            mDataBinding.idPhotoTab.setSelected(false);
            mDataBinding.picTab.setSelected(false);
            view.setSelected(true);
            setData();
        }
    }

    private void start(IRetCallback<String> callback) {
        // The caller's callback is wrapped in a MediaSelectionCallback bound to this fragment, and
        // 1 is passed as the first argument.
        MediaSelectionFragment.start(1, new MediaSelectionCallback(this, callback));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String mediaPath = mIdPhotoAdapter.getItem(position).getPath();
        // The path is read before the branch so both actions use it. The delete callback also
        // receives the position, while a tap on the item body opens its details.
        if (view.getId() == R.id.selectView) {
            new DeleteDialog(mContext, new DeleteCallback(this, mediaPath, position)).show();
        } else {
            AlbumDetailsFragment.start(mediaPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from the shot, detail or
        // selection screens.
        setData();
    }

    private void setData() {
        boolean isPic = mDataBinding.picTab.isSelected();
        // The type depends only on picTab: "/pic" when it is selected, otherwise "/id_photo". The
        // loader runs through RxUtil.create.
        String type = isPic ? "/pic" : "/id_photo";
        RxUtil.create(new IdPhotoLoader(this, type));
    }
}
