/*
 * Shows the files of one folder, named by the path extra, in a grid whose last cell is an add
 * entry that opens the media picker. setData lists and sorts the folder. It runs on every resume
 * and through refreshData, so the grid follows the folder on disk. The edit button turns on the
 * adapter's selection mode. In that mode taps toggle positions in selectedPositions, and the
 * bottom bar deletes the selected files or copies them into collect_album. Outside that mode a tap
 * opens the file's details.
 */
package flc.ast.activity;

import comparator.FileComparator;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.ColorCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.fragment.album.AlbumDetailsFragment;
import flc.ast.fragment.media.MediaSelectionFragment;
import flc.ast.utils.GridSpacingItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding>
{

    /**
     * Created in initView only when launch extras exist; setData and every click handler use it.
     */
    private AlbumAdapter mAlbumAdapter;
    /**
     * Passed to the adapter on each reload. Outside callbacks change it through setOffset, and the
     * new value applies on the next setData.
     */
    private int mOffset;
    private String mPath;

    public AlbumActivity()
    {
    }

    // Static access to the activity's state for callbacks declared outside this class
    public static int getOffset(AlbumActivity activity)
    {
        return activity.mOffset;
    }

    public static String getPath(AlbumActivity activity)
    {
        return activity.mPath;
    }

    public static void setOffset(AlbumActivity activity, int offset)
    {
        activity.mOffset = offset;
    }

    public static void refreshData(AlbumActivity activity)
    {
        activity.setData();
    }

    private void setData()
    {
        List<File> list = FileUtils.listFilesInDir(mPath);
        // The list is re-read from disk each time. The sort runs before the placeholder is
        // appended, so the placeholder is always the last item.
        list.sort(new FileComparator(1));
        mAlbumAdapter.setList(list);
        // An empty-path File stands for the add entry; onItemClickCallback and the select-all
        // branch treat the last real position as this entry.
        mAlbumAdapter.addData(new File(""));
        mAlbumAdapter.applyOffset(0, mOffset);
    }

    /**
     * initView reads the title and the folder path back.
     */
    public static void start(String title, String path)
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("path", path);
        ActivityUtils.startActivity(bundle, AlbumActivity.class);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            String title = extras.getString("title");
            mTitle.setBackText(title);
            mPath = extras.getString("path");
            mAlbumAdapter = new AlbumAdapter();
            mDataBinding.recyclerView.setAdapter(mAlbumAdapter);
            mDataBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 2));
            mAlbumAdapter.setOnItemClickListener(this);
        }
        mDataBinding.edit.setOnClickListener(this);
        mDataBinding.delete.setOnClickListener(this);
        mDataBinding.collect.setOnClickListener(this);
        mDataBinding.cancel.setOnClickListener(this);
        mDataBinding.selectAll.setOnClickListener(this);
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_album;
    }

    @Override
    public void onClickCallback(View view)
    {
        super.onClickCallback(view);
        if (view == mDataBinding.edit)
        {
            mAlbumAdapter.selectMode = true;
            // Redraws every cell, since each cell's look depends on selectMode.
            mAlbumAdapter.notifyDataSetChanged();
            mDataBinding.cancel.setVisibility(View.VISIBLE);
            mDataBinding.selectAll.setVisibility(View.VISIBLE);
            mDataBinding.bottomBar.setVisibility(View.VISIBLE);
        } else
        if (view == mDataBinding.delete)
        {
            // Each selected file is deleted from storage first and then dropped from the adapter
            // list, so the grid shrinks without a full reload.
            Iterator iterator = mAlbumAdapter.getSelectedFiles().iterator();
            while (iterator.hasNext()) 
            {
                File file = (File)iterator.next();
                FileUtils.delete(file);
                mAlbumAdapter.remove(file);
            }
        } else
        if (view == mDataBinding.cancel)
        {
            mAlbumAdapter.selectMode = false;
            mAlbumAdapter.notifyDataSetChanged();
            mDataBinding.cancel.setVisibility(View.GONE);
            mDataBinding.selectAll.setVisibility(View.GONE);
            mDataBinding.bottomBar.setVisibility(View.GONE);
        } else
        if (view == mDataBinding.selectAll)
        {
            // The last item is the "add" entry and is never selected
            int last = mAlbumAdapter.getRealDataCount() - 1;
            ArrayList<Integer> selected = mAlbumAdapter.selectedPositions;
            // Starting from empty means repeated taps never add duplicate positions. Example:
            // three files plus the add entry give a real count of 4 and last = 3, so positions 0,
            // 1 and 2 are selected.
            selected.clear();
            HashSet<Integer> skipped = new HashSet<>();
            skipped.add(last);
            int i = 0;
            while (i < mAlbumAdapter.getRealDataCount()) 
            {
                if (!skipped.contains(i))
                {
                    selected.add(i);
                }
                i++;
            }
            mAlbumAdapter.notifyDataSetChanged();
        } else
        if (view == mDataBinding.collect)
        {
            Iterator iterator = mAlbumAdapter.getSelectedFiles().iterator();
            while (iterator.hasNext()) 
            {
                File file = (File)iterator.next();
                // Keeps the file name, so a.jpg goes to collect_album/a.jpg inside the app's
                // internal files folder; the selection and the list are left as they are.
                String target = PathUtils.getInternalAppFilesPath() + "/collect_album/" + file.getName();
                FileUtils.copy(file.getPath(), target);
            }
            ToastUtils.showShort(R.string.collect_added);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // A tap on the add entry opens the media picker in either mode and returns before the
        // selection logic, so that entry can't be toggled.
        if (position == mAlbumAdapter.getRealDataCount() - 1)
        {
            MediaSelectionFragment.start(20, new ColorCallback(this, 13));
            return;
        }
        if (mAlbumAdapter.selectMode)
        {
            if (mAlbumAdapter.selectedPositions.contains(position))
            {
                // The boxed argument removes the value position, not the element at that index.
                mAlbumAdapter.selectedPositions.remove(Integer.valueOf(position));
            } else
            {
                mAlbumAdapter.selectedPositions.add(position);
            }
            // Only the tapped cell is redrawn before the adapter's updateSelection is called.
            mAlbumAdapter.notifyItemChanged(position);
            mAlbumAdapter.updateSelection();
            return;
        } else
        {
            AlbumDetailsFragment.start(mAlbumAdapter.getItem(position).getPath());
            return;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-reading on every resume lets the grid show files added or removed while another
        // screen was in front.
        setData();
    }
}
