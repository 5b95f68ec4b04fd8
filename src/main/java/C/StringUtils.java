package C;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * String helpers of the log upload: emptiness check and the transport encoding of the payload.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Base64 (no wrap) of the UTF-8 bytes, as the log service takes its payload. */
    public static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
