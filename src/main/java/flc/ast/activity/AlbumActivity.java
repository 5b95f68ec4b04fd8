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

/**
 * Three-column grid of the files under mPath, followed by one trailing add entry. Edit mode lets
 * the selected files be deleted or collected.
 */
public class AlbumActivity extends BaseAc<ActivityAlbumBinding>
{

    private AlbumAdapter mAlbumAdapter;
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

    /**
     * Rebuilds the whole list from the folder on each call, then reapplies the stored offset.
     */
    private void setData()
    {
        AlbumAdapter albumadapter = mAlbumAdapter;
        List<File> list = FileUtils.listFilesInDir(mPath);
        list.sort(new FileComparator(1));
        albumadapter.setList(list);
        // Must stay last, because the click handler and select-all treat position
        // getRealDataCount() - 1 as this add entry.
        albumadapter.addData(new File(""));
        albumadapter.applyOffset(0, mOffset);
    }

    /**
     * s is the title and s1 the folder path; initView reads both back.
     */
    public static void start(String s, String s1)
    {
        Bundle bundle = new Bundle();
        bundle.putString("title", s);
        bundle.putString("path", s1);
        ActivityUtils.startActivity(bundle, AlbumActivity.class);
    }

    @Override
    public void initData()
    {
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityAlbumBinding)mDataBinding).container);
        Bundle extras = getIntent().getExtras();
        // The adapter and item clicks exist only when extras were passed. setData and both click
        // handlers dereference mAlbumAdapter, so launch through start().
        if (extras != null)
        {
            String title = extras.getString("title");
            mTitle.setBackText(title);
            mPath = extras.getString("path");
            AlbumAdapter adapter = new AlbumAdapter();
            mAlbumAdapter = adapter;
            ((ActivityAlbumBinding)mDataBinding).recyclerView.setAdapter(adapter);
            ((ActivityAlbumBinding)mDataBinding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 2));
            adapter.setOnItemClickListener(this);
        }
        ((ActivityAlbumBinding)mDataBinding).edit.setOnClickListener(this);
        ((ActivityAlbumBinding)mDataBinding).delete.setOnClickListener(this);
        ((ActivityAlbumBinding)mDataBinding).collect.setOnClickListener(this);
        ((ActivityAlbumBinding)mDataBinding).cancel.setOnClickListener(this);
        ((ActivityAlbumBinding)mDataBinding).selectAll.setOnClickListener(this);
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
        AlbumAdapter albumadapter = mAlbumAdapter;
        ActivityAlbumBinding binding = (ActivityAlbumBinding)mDataBinding;
        if (view == binding.edit)
        {
            // 0 is View.VISIBLE; cancel below hides the same three views with 8, View.GONE.
            albumadapter.selectMode = true;
            albumadapter.notifyDataSetChanged();
            ((ActivityAlbumBinding)mDataBinding).cancel.setVisibility(0);
            ((ActivityAlbumBinding)mDataBinding).selectAll.setVisibility(0);
            ((ActivityAlbumBinding)mDataBinding).bottomBar.setVisibility(0);
        } else
        if (view == binding.delete)
        {
            // Select mode and its bars stay on after deleting; only cancel turns them off.
            Iterator iterator = albumadapter.getSelectedFiles().iterator();
            while (iterator.hasNext()) 
            {
                File file = (File)iterator.next();
                FileUtils.delete(file);
                albumadapter.remove(file);
            }
        } else
        if (view == binding.cancel)
        {
            albumadapter.selectMode = false;
            albumadapter.notifyDataSetChanged();
            ((ActivityAlbumBinding)mDataBinding).cancel.setVisibility(8);
            ((ActivityAlbumBinding)mDataBinding).selectAll.setVisibility(8);
            ((ActivityAlbumBinding)mDataBinding).bottomBar.setVisibility(8);
        } else
        if (view == binding.selectAll)
        {
            // The last item is the "add" entry and is never selected
            int last = albumadapter.getRealDataCount() - 1;
            ArrayList selected = albumadapter.selectedPositions;
            selected.clear();
            HashSet skipped = new HashSet();
            skipped.add(Integer.valueOf(last));
            // Example: with 5 items, positions 0 to 3 are selected and 4 is skipped. With only the
            // add entry, nothing is selected.
            int i = 0;
            while (i < albumadapter.getRealDataCount()) 
            {
                if (!skipped.contains(Integer.valueOf(i)))
                {
                    selected.add(Integer.valueOf(i));
                }
                i++;
            }
            albumadapter.notifyDataSetChanged();
        } else
        if (view == binding.collect)
        {
            Iterator iterator = albumadapter.getSelectedFiles().iterator();
            while (iterator.hasNext()) 
            {
                File file = (File)iterator.next();
                // Target keeps only the file name, so selected files that share a name map to the
                // same path.
                String s = (new StringBuilder()).append(PathUtils.getInternalAppFilesPath()).append("/collect_album/").append(file.getName()).toString();
                FileUtils.copy(file.getPath(), s);
            }
            ToastUtils.showShort(R.string.collect_added);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> basequickadapter, @NonNull View view, int i)
    {
        // Checked before select mode, so the add entry opens media selection even while editing.
        if (i == mAlbumAdapter.getRealDataCount() - 1)
        {
            MediaSelectionFragment.start(20, new ColorCallback(this, 13));
            return;
        }
        AlbumAdapter albumadapter = mAlbumAdapter;
        if (albumadapter.selectMode)
        {
            if (albumadapter.selectedPositions.contains(Integer.valueOf(i)))
            {
                // The boxed argument removes the value i, not the element at index i.
                albumadapter.selectedPositions.remove(Integer.valueOf(i));
            } else
            {
                albumadapter.selectedPositions.add(Integer.valueOf(i));
            }
            albumadapter.notifyItemChanged(i);
            albumadapter.updateSelection();
            return;
        } else
        {
            AlbumDetailsFragment.start(albumadapter.getItem(i).getPath());
            return;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-reads the folder on every resume, which picks up changes made while another screen
        // was on top.
        setData();
    }
}
