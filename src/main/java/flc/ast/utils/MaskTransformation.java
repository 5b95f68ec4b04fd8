package flc.ast.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows each digit of the private album's password field as a '*'.
 */
public class MaskTransformation extends ReplacementTransformationMethod {

    private static final char[] DIGITS = "0123456789".toCharArray();
    private static final char[] MASKS = "**********".toCharArray();

    @Override
    protected char[] getOriginal() {
        return DIGITS;
    }

    @Override
    protected char[] getReplacement() {
        return MASKS;
    }
}
