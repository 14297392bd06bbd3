package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.view.TextureRegistry;

/**
 * Makes the ExoPlayer of one video player (VideoPlayerPlugin.createPlayer): built for the application
 * context, for the player's options, texture and asset.
 */
public final class PlayerFactory {
    public final Context context;
    public final VideoPlayerOptions options;
    public final TextureRegistry.SurfaceProducer texture;
    public final VideoAsset asset;

    public PlayerFactory(Context context, VideoPlayerOptions options, TextureRegistry.SurfaceProducer texture, VideoAsset asset) {
        this.context = context;
        this.options = options;
        this.texture = texture;
        this.asset = asset;
    }

    /** A new player; each call builds another. */
    public ExoPlayer get() {
        return new ExoPlayer.Builder(context).build();
    }
}
