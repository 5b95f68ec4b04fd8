// Stand-in for the XPopup library's builder (not served): keeps the called options and hands them to the popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private boolean destroyOnDismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            destroyOnDismiss = destroy;
            return this;
        }

        /**
         * This stub ignores the flag, while XPopup applies it to the popup's status bar.
         */
        public Builder isLightStatusBar(boolean light) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.atView = atView;
            popupView.destroyOnDismiss = destroyOnDismiss;
            return popupView;
        }
    }
}
