/*
 * Callback for playback: one method takes frame state changes, the other playback events.
 */
package unnamed;

public interface PlaybackListener {
    void onStateChanged(FrameInfo frameInfo);

    void onEvent(PlaybackEvent event);
}
