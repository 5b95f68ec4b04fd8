package http2;

/**
 * Handles one kind of HTTP/2 frame by writing it through the given writer.
 */
public abstract class FrameHandler
{

    public abstract void handle(FrameWriter writer);
}
