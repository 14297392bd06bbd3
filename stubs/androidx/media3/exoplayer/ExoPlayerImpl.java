// Stand-in for AndroidX Media3's ExoPlayer implementation (an AAR, which Maven can't use): the player that
// ExoPlayer.Builder builds. It decodes and plays nothing; it keeps the state the app sets, and calls after
// release are ignored, as Media3's are.
package androidx.media3.exoplayer;

import android.content.Context;
import android.util.Log;
import android.view.Surface;

import androidx.media3.common.MediaItem;

final class ExoPlayerImpl implements ExoPlayer {
    private static final String TAG = "ExoPlayerImpl";

    private final Context context;
    private MediaItem mediaItem;
    private boolean prepared;
    private Surface surface;
    private int repeatMode;
    private float speed = 1f;
    private float volume = 1f;
    private boolean playWhenReady;
    private long positionMs;
    private boolean released;

    ExoPlayerImpl(Context context) {
        this.context = context;
    }

    private boolean ignoredAfterRelease(String call) {
        if (released) {
            Log.w(TAG, call + " ignored: the player is released");
        }
        return released;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        if (ignoredAfterRelease("setMediaItem")) {
            return;
        }
        this.mediaItem = mediaItem;
        this.prepared = false;
    }

    @Override
    public void prepare() {
        if (ignoredAfterRelease("prepare")) {
            return;
        }
        prepared = mediaItem != null;
    }

    @Override
    public void setVideoSurface(Surface surface) {
        if (ignoredAfterRelease("setVideoSurface")) {
            return;
        }
        this.surface = surface;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (ignoredAfterRelease("setRepeatMode")) {
            return;
        }
        if (repeatMode < 0 || repeatMode > 2) {
            throw new IllegalArgumentException("repeatMode " + repeatMode);
        }
        this.repeatMode = repeatMode;
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        if (ignoredAfterRelease("setPlaybackSpeed")) {
            return;
        }
        if (!(speed > 0f)) {
            throw new IllegalArgumentException("speed " + speed);
        }
        this.speed = speed;
    }

    @Override
    public void setVolume(float volume) {
        if (ignoredAfterRelease("setVolume")) {
            return;
        }
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public void play() {
        if (ignoredAfterRelease("play")) {
            return;
        }
        playWhenReady = true;
    }

    @Override
    public void pause() {
        if (ignoredAfterRelease("pause")) {
            return;
        }
        playWhenReady = false;
    }

    // No media is decoded, so the position moves only when the app seeks.
    @Override
    public void seekTo(long positionMs) {
        if (ignoredAfterRelease("seekTo")) {
            return;
        }
        this.positionMs = Math.max(0L, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        surface = null;
        mediaItem = null;
        prepared = false;
    }
}
