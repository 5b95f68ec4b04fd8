/*
 * Shows a horizontal palette of colors read from the color.json asset, with an extra first slot
 * that opens a ColorPicker. Picking any other slot parses its color string and passes the int to
 * the registered callback. The picker's finish button is wired to a BackClickListener. Static
 * getters expose the picker and the callback to helper classes.
 */
package flc.ast.fragment.picEdit;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.imgedit.ui.ColorPicker;

import flc.ast.R;
import flc.ast.databinding.FragmentEditColorBinding;
import flc.ast.fragment.picEdit.adapter.ColorAdapter;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.List;

import listener.BackClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.inf.IRetCallback;

public class ColorFragment extends BaseNoModelFragment<FragmentEditColorBinding> {

    private ColorAdapter mColorAdapter;
    private IRetCallback<Integer> mCallback;
    private ColorPicker mColorPicker;

    @Override
    public void initView() {
        mColorAdapter = new ColorAdapter();
        mDataBinding.colorRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.colorRecycler.setAdapter(mColorAdapter);
        mDataBinding.colorRecycler.addItemDecoration(new HorizontalSpacingItemDecoration(30, 14));
        mColorAdapter.setOnItemClickListener(this);

        // The picker is created once here and reused on every open.
        mColorPicker = new ColorPicker(getActivity(), 255, 0, 0);
    }

    public static ColorPicker getColorPicker(ColorFragment fragment) {
        return fragment.mColorPicker;
    }

    @Override
    public void initData() {
        String json = ResourceUtils.readAssets2String("color.json");
        // The asset is expected to be a JSON array of color strings.
        List<String> list = GsonUtils.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // The placeholder inserted at index 0 shifts every asset color one place to the right.
        // Position 0 is sent to the picker and is never parsed.
        list.add(0, "");
        mColorAdapter.setList(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_color;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection highlight moves even when no callback is set. Only the color delivery
        // depends on the callback.
        mColorAdapter.setSelectedPosition(position);
        if (mCallback != null) {
            if (position == 0) {
                mColorPicker.show();
                TextView cp_finish = mColorPicker.findViewById(R.id.cp_finish);
                // The picker's finish view is looked up after show() and given the listener on
                // each open.
                cp_finish.setOnClickListener(new BackClickListener(this, 3));
            } else {
                String color = mColorAdapter.getItem(position);
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on anything it cannot parse.
                mCallback.onResult(Color.parseColor(color));
            }
        }
    }

    public void setCallback(IRetCallback<Integer> callback) {
        mCallback = callback;
    }

    /**
     * Raw-typed getter that lets helper classes reach the callback.
     */
    public static IRetCallback getCallback(ColorFragment fragment) {
        return fragment.mCallback;
    }
}
