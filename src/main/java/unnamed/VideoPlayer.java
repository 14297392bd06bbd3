package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.view.TextureRegistry;

/**
 * One video player of the video player plugin, keyed by its texture id: engine is the ExoPlayer its factory
 * made, given the media item and drawing on the texture's surface; events is the Flutter side's end of the
 * player's event channel. release frees the engine and the texture.
 */
public final class VideoPlayer {
    public final ExoPlayer engine;
    public final EventSlot events;
    public final TextureRegistry.SurfaceProducer texture;
    public final VideoPlayerOptions options;

    public VideoPlayer(PlayerFactory factory, EventSlot events, TextureRegistry.SurfaceProducer texture, MediaItem mediaItem, VideoPlayerOptions options) {
        this.events = events;
        this.texture = texture;
        this.options = options;
        this.engine = factory.get();
        engine.setMediaItem(mediaItem);
        engine.prepare();
        engine.setVideoSurface(texture.getSurface());
    }

    public void release() {
        engine.release();
        texture.release();
    }
}
