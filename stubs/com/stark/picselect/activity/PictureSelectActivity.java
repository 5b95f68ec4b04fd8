// Stand-in for the picture-select library's screen: keeps the copy progress it is told.
package com.stark.picselect.activity;

import androidx.appcompat.app.AppCompatActivity;

public class PictureSelectActivity extends AppCompatActivity {

    public volatile int progress;
    public volatile int index;

    public void setProgress(int progress, int index) {
        this.progress = progress;
        this.index = index;
    }
}
