// Stand-in for XPopup's BasePopupView (not served): inflates the popup's layout once and shows it in a PopupWindow below atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    public View atView;
    public boolean destroyOnDismiss = true;
    private View implView;
    private PopupWindow window;

    public BasePopupView(Context context) {
        super(context);
    }

    public abstract int getImplLayoutId();

    public void onCreate() {
    }

    public int getPopupWidth() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(implView);
            onCreate();
        }
        if (window == null) {
            int width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            window = new PopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        if (atView != null) {
            window.showAsDropDown(atView);
        } else {
            window.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
        if (destroyOnDismiss) {
            removeAllViews();
            implView = null;
            window = null;
        }
    }
}
