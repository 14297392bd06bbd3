package unnamed;

import android.media.MediaPlayer;

public interface PlayerCallback {
    void onPlayerEvent(PlayerEvent playerEvent);

    void onPlayerReady(MediaPlayer mediaPlayer);
}
