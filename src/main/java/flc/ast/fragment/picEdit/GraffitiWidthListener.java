/*
 * Applies a seek bar's progress to the graffiti brush. Mode 0 sets the paint width and its
 * percentage label, and any other mode sets the eraser width. Each width is stored on the
 * fragment, read back from it and pushed to the paint view.
 */
package flc.ast.fragment.picEdit;

import android.widget.SeekBar;

import com.stark.imgedit.view.MosaicPaintView;

import flc.ast.databinding.FragmentEditPicGraffitiBinding;

public final class GraffitiWidthListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final GraffitiFragment fragment;
    public final MosaicPaintView paintView;

    public GraffitiWidthListener(final GraffitiFragment fragment, final MosaicPaintView paintView, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.paintView = paintView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            default: {
                GraffitiFragment graffiti = this.fragment;
                // Width is progress * 2 + 5, so progress 0 gives 5 and progress 10 gives 25.
                GraffitiFragment.setEraserWidth(graffiti, progress * 2 + 5);
                float eraserWidth = GraffitiFragment.getEraserWidth(graffiti);
                this.paintView.setEraserWidth(eraserWidth);
                break;
            }
            case 0: {
                GraffitiFragment graffiti = this.fragment;
                GraffitiFragment.setPaintWidth(graffiti, progress * 2 + 5);
                float paintWidth = GraffitiFragment.getPaintWidth(graffiti);
                this.paintView.setWidth(paintWidth);

                ((FragmentEditPicGraffitiBinding) graffiti.mDataBinding).tvPaintWidth.setText(progress * 10 + "%");
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
