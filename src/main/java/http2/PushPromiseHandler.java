/*
 * Handles a frame by calling writer.writeFrame with code 5 and a null payload.
 */
package http2;

public final class PushPromiseHandler extends FrameHandler
{

    public PushPromiseHandler()
    {
    }

    @Override
    public final void handle(FrameWriter writer)
    {
        writer.writeFrame(5, null);
    }
}
