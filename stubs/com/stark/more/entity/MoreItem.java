// Stand-in for the "more" library's item: a title and the screen its action opens.
package com.stark.more.entity;

import android.content.Intent;

import com.stark.more.MoreInfoActivity;

public class MoreItem {

    public final String title;
    private final Intent intent;

    public MoreItem(String title, Intent intent) {
        this.title = title;
        this.intent = intent;
    }

    public void action(MoreInfoActivity activity) {
        if (activity != null && intent != null) {
            activity.startActivity(intent);
        }
    }
}
