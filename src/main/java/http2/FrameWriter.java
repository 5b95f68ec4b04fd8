package http2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes HTTP/2 frames of one stream: the 9-byte header (length, type, flags 0, stream id), then
 * the payload (none when null).
 */
public class FrameWriter
{

    private final OutputStream out;
    private final int streamId;

    public FrameWriter(OutputStream out, int streamId)
    {
        this.out = out;
        this.streamId = streamId;
    }

    public void writeFrame(int type, byte[] payload)
    {
        int length = payload == null ? 0 : payload.length;
        byte[] header = {
            (byte) (length >>> 16), (byte) (length >>> 8), (byte) length,
            (byte) type, 0,
            (byte) ((streamId >>> 24) & 0x7f), (byte) (streamId >>> 16), (byte) (streamId >>> 8), (byte) streamId
        };
        try
        {
            out.write(header);
            if (payload != null)
                out.write(payload);
            out.flush();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
