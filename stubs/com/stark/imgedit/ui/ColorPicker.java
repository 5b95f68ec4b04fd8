// Stand-in for the image-edit library's colour picker dialog: red, green and blue bars, a preview
// and a finish button (id cp_finish) whose click the caller handles.
package com.stark.imgedit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.R;

public class ColorPicker extends Dialog implements SeekBar.OnSeekBarChangeListener {

    private final SeekBar[] mBars = new SeekBar[3];
    private final View mPreview;

    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        mPreview = new View(activity);
        root.addView(mPreview, LinearLayout.LayoutParams.MATCH_PARENT, 120);
        int[] start = {red, green, blue};
        for (int i = 0; i < 3; i++) {
            mBars[i] = new SeekBar(activity);
            mBars[i].setMax(255);
            mBars[i].setProgress(start[i]);
            mBars[i].setOnSeekBarChangeListener(this);
            root.addView(mBars[i]);
        }
        TextView finish = new TextView(activity);
        finish.setId(R.id.cp_finish);
        finish.setText(android.R.string.ok);
        finish.setPadding(32, 32, 32, 32);
        root.addView(finish);
        setContentView(root);
        mPreview.setBackgroundColor(getColor());
    }

    public int getColor() {
        return Color.rgb(mBars[0].getProgress(), mBars[1].getProgress(), mBars[2].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mPreview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
