// Stand-in for AndroidX Media3's androidx.media3.exoplayer.ExoPlayer (an AAR, which Maven can't use): only
// the members the app calls. This engine decodes and plays nothing: the player built here keeps the state
// the app sets (media item, surface, repeat mode, speed, volume, play/pause, position) and is released once.
package androidx.media3.exoplayer;

import android.content.Context;
import android.view.Surface;

import androidx.media3.common.MediaItem;

public interface ExoPlayer {
    /** Sets the item to play, replacing the current one. */
    void setMediaItem(MediaItem mediaItem);

    /** Starts loading the media item. */
    void prepare();

    /** The surface the video is drawn on; null clears it. */
    void setVideoSurface(Surface surface);

    /** Player.REPEAT_MODE_OFF (0), REPEAT_MODE_ONE (1) or REPEAT_MODE_ALL (2). */
    void setRepeatMode(int repeatMode);

    /** The playback speed, 1 for normal speed; must be above 0. */
    void setPlaybackSpeed(float speed);

    /** The audio volume, from 0 (silent) to 1 (unchanged); other values are clamped to that range. */
    void setVolume(float volume);

    /** Starts or resumes playback once the media is ready. */
    void play();

    /** Pauses playback. */
    void pause();

    /** Moves the playback position to positionMs. */
    void seekTo(long positionMs);

    /** The playback position in milliseconds. */
    long getCurrentPosition();

    /** Releases the player; it must not be used afterwards. */
    void release();

    final class Builder {
        private final Context context;
        private boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }

        /** Builds the player; a builder builds once. */
        public ExoPlayer build() {
            if (buildCalled) {
                throw new IllegalStateException("build() already called");
            }
            buildCalled = true;
            return new ExoPlayerImpl(context);
        }
    }
}
