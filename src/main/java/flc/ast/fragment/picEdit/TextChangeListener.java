/*
 * A single TextWatcher shared by two panels, selected by type. Type 0 sends the text to
 * AddTextFragment's text sticker, and any other value sends it to WatermarkFragment's watermark
 * view. Only afterTextChanged does work. The other two callbacks route to empty methods.
 */
package flc.ast.fragment.picEdit;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BasePictureEditFragment;

public final class TextChangeListener implements TextWatcher {
    public final int type;
    /**
     * The fragment must match the type: an AddTextFragment for type 0 and a WatermarkFragment for
     * anything else. Otherwise the casts below throw ClassCastException.
     */
    public final BasePictureEditFragment fragment;

    public TextChangeListener(BasePictureEditFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                this.ignoreBeforeText(s, start, count, after);
                break;
            default:
                this.ignoreChange(s, start, count, after);
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                this.ignoreOnText(s, start, count, after);
                break;
            default:
                this.ignoreChange(s, start, count, after);
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                // The whole current text is pushed on every edit, not just the changed range.
                AddTextFragment.getTextStickerView((AddTextFragment) this.fragment).setText(s.toString());
                break;
            default:
                this.updateWatermarkText(s);
                break;
        }
    }

    private final void ignoreBeforeText(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreOnText(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreAfterText(CharSequence s, int start, int count, int after) {
    }

    private final void ignoreChange(CharSequence s, int start, int count, int after) {
    }

    /**
     * WatermarkFragment registers this watcher with type 1, which is why its edits land here.
     */
    private final void updateWatermarkText(Editable s) {
        WatermarkFragment.getWatermarkView((WatermarkFragment) this.fragment).setWatermarkText(s.toString());
    }
}
