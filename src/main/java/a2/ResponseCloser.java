package a2;

import java.io.Closeable;

/**
 * Closes a response (or any closeable) quietly: OkHttp's closeQuietly.
 */
public final class ResponseCloser {

    private ResponseCloser() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
