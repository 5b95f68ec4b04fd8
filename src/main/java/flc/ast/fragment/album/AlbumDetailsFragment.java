/*
 * Shows one image whose file path arrives in the fragment arguments, and offers two actions on
 * that file. start packs the path under the "path" key, and initView reads it back from the same
 * key. Delete removes the file and closes the host activity. Copy writes a timestamp-named .jpeg
 * into a collect_album folder under the app's internal files directory and reports the outcome in
 * a toast.
 */
package flc.ast.fragment.album;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.databinding.FragmentAlbumDetailsBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class AlbumDetailsFragment extends BaseNoModelFragment<FragmentAlbumDetailsBinding> {

    private String mPath;

    public static void start(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        BaseWithFragmentActivity.startActivity("", AlbumDetailsFragment.class, bundle);
    }

    @Override
    public void initView() {
        // Without arguments the method returns before the listeners are attached, so both buttons
        // stay inert and mPath remains null.
        if (getArguments() == null) {
            return;
        }
        mPath = getArguments().getString("path");
        Glide.with(mContext).load(mPath).into(mDataBinding.imageView);
        mDataBinding.copyButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        if (view == mDataBinding.deleteButton) {
            // The boolean returned by delete is ignored, so the activity closes whether or not the
            // file was removed.
            FileUtils.delete(mPath);
            mActivity.finish();
        } else if (view == mDataBinding.copyButton) {
            // The file name is the current time in milliseconds, for example 1234567.jpeg, so
            // repeated copies normally land in separate files.
            String newFileName = PathUtils.getInternalAppFilesPath() + "/collect_album/" + System.currentTimeMillis() + ".jpeg";
            // FileUtils.copy reports success as a boolean, which picks between the success string
            // and the failure string.
            ToastUtils.showShort(FileUtils.copy(mPath, newFileName) ? R.string.copy_successfully : R.string.save_failure);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_album_details;
    }
}
