/*
 * Callback receiving pooled player events and the MediaPlayer once it is ready.
 */
package unnamed;

import android.media.MediaPlayer;

public interface PlayerCallback {
    void onPlayerEvent(PooledPlayer pooledPlayer);

    void onPlayerReady(MediaPlayer mediaPlayer);
}
