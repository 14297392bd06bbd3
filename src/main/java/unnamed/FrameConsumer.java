package unnamed;

/** Takes the media frames of a stream, one call a frame. */
public interface FrameConsumer {
    void onEvent(MediaFrame mediaFrame);
}
