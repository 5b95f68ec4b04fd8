package flc.ast;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens. mTitle is the first TitleView of the content: its back button closes
 * the screen and its end button calls onClickEnd(), shown only where a screen overrides it.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public TitleView mTitle;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        mTitle = findTitle(findViewById(android.R.id.content));
        if (mTitle == null) {
            // A screen without a title bar keeps a detached one, so title calls do nothing.
            mTitle = new TitleView(this);
        }
        mTitle.getBack().setOnClickListener(v -> finish());
        mTitle.getEnd().setOnClickListener(v -> onClickEnd());
        boolean hasEnd = false;
        try {
            hasEnd = getClass().getMethod("onClickEnd").getDeclaringClass() != BaseAc.class;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        mTitle.getEnd().setVisibility(hasEnd ? View.VISIBLE : View.GONE);
    }

    private static TitleView findTitle(View view) {
        if (view instanceof TitleView) {
            return (TitleView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleView title = findTitle(group.getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }

    /** The title bar's end button. */
    public void onClickEnd() {
    }
}
