package http2;

import java.io.IOException;

public abstract class Padding
{

    public static int unpaddedLength(int i, int j, int k)
        throws IOException
    {
        // Flag 0x8 is PADDED, whose pad-length byte is counted in i. Example: i=10, padded, k=3
        // gives 6.
        if ((j & 8) != 0)
            i--;
        if (k > i)
            throw new IOException("PROTOCOL_ERROR padding " + k + " > remaining length " + i);
        else
            return i - k;
    }
}
