package sticker;

/**
 * One sticker of the picker: its drawable resource, read as resId by the fragment and img by the
 * adapter.
 */
public class StickerBean {

    public int resId;
    public int img;

    public StickerBean(int resId) {
        this.resId = resId;
        this.img = resId;
    }
}
