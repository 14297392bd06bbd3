/*
 * MediaPlayer buffering listener whose callback ignores every update it receives.
 */
package unnamed;

import android.media.MediaPlayer;

public final class NoOpBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int n) {
    }
}
