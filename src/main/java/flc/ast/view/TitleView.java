package flc.ast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import flc.ast.R;

/**
 * Title bar of a screen: a back button carrying the title text on the left and an end (save)
 * button on the right. Its children are built here, so a layout only names the class.
 */
public class TitleView extends LinearLayout {

    private final TextView mBack;
    private final TextView mEnd;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setMinimumHeight(pad * 4);
        mBack = new TextView(context);
        mBack.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mBack.setPadding(pad, pad, pad, pad);
        mBack.setSingleLine(true);
        mBack.setEllipsize(TextUtils.TruncateAt.END);
        mBack.setText(R.string.title_back);
        addView(mBack, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mEnd = new TextView(context);
        mEnd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mEnd.setPadding(pad, pad, pad, pad);
        mEnd.setText(R.string.title_end);
        addView(mEnd, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getBack() {
        return mBack;
    }

    public TextView getEnd() {
        return mEnd;
    }

    /** The title, shown after the back arrow. */
    public void setBackText(String text) {
        String arrow = getResources().getString(R.string.title_back);
        mBack.setText(TextUtils.isEmpty(text) ? arrow : arrow + " " + text);
    }

    public void setBackText(int resId) {
        setBackText(getResources().getString(resId));
    }
}
