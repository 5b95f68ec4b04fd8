package http2;

import java.io.IOException;

public abstract class Padding
{

    public static int unpaddedLength(int length, int flags, int padding)
        throws IOException
    {
        // Flag 0x8 is PADDED, whose pad-length byte is counted in length. Example: length=10,
        // padded, padding=3 gives 6.
        if ((flags & 8) != 0)
            length--;
        if (padding > length)
            throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + length);
        else
            return length - padding;
    }
}
