// Stand-in for an obfuscated helper name: message joining and adding a sticker item to the sticker list.
package androidx.documentfile.provider;

import flc.ast.fragment.picEdit.adapter.StickerAdapter;

import sticker.StickerBean;

public final class a_2 {

    private a_2() {
    }

    /** prefix + first + infix + second, e.g. g(5, 3, "a ", " > ") gives "a 5 > 3". */
    public static String g(int first, int second, String prefix, String infix) {
        return prefix + first + infix + second;
    }

    /** Appends a sticker of the drawable resId to the adapter. */
    public static void n(int resId, StickerAdapter adapter) {
        adapter.addData(new StickerBean(resId));
    }
}
