/*
 * Requests and releases platform audio focus for a player and scales the player's volume while
 * focus is ducked. setAudioAttributes decides whether focus is handled at all, setting focusMode
 * to 1 only for non-null attributes. requestFocus then requests or drops focus from the playback
 * state and play intent, and each outcome goes through setFocusState, which pushes the volume
 * factor to the player through playerListener. On API 26 and later the built focusRequest is kept
 * and reused by both requesting and abandoning.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import com.google.common.base.Preconditions;

public final class AudioFocusManager {
    public final AudioManager audioManager;
    public final FocusListener focusEventHandler;
    public float duckingVolume = 1.0f;
    public PlayerListener playerListener;
    public int focusMode;
    public int focusState;
    public AudioFocusRequest focusRequest;
    public AudioConfig audioAttributes;

    public AudioFocusManager(Context context, Handler handler, PlayerListener playerListener) {
        AudioManager audioManager2 = (AudioManager) context.getApplicationContext().getSystemService("audio");
        audioManager2.getClass();
        this.audioManager = audioManager2;
        this.playerListener = playerListener;
        this.focusEventHandler = new FocusListener(this, handler);
        // Starting at state 0 makes abandonAudioFocus do nothing until focus has been requested.
        this.focusState = 0;
    }

    public final void setAudioAttributes(AudioConfig config) {
        // Passing attributes equal to the current ones changes nothing.
        if (!MediaUtil.areEqual(this.audioAttributes, config)) {
            this.audioAttributes = config;
            this.focusMode = config == null ? 0 : 1;
            boolean z = true;
            if (!(this.focusMode == 1 || this.focusMode == 0)) {
                z = false;
            }
            Preconditions.checkArgument(z, "Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.");
        }
    }

    // State 4 ducks the player volume to a fifth.
    public final void setFocusState(int state) {
        if (this.focusState != state) {
            this.focusState = state;
            float volume = 1.0f;
            // Worked example: with player volume 0.5, entering state 4 sends 0.5 × 0.2 = 0.1, and
            // leaving it restores the factor 1.0 and sends 0.5.
            if (state == 4) {
                volume = 0.2f;
            }
            // The player is only messaged when the factor changes, so moving between two
            // non-ducked states sends nothing.
            if (this.duckingVolume != volume) {
                this.duckingVolume = volume;
                PlayerListener listener = this.playerListener;
                if (listener != null) {
                    FocusPlayer player = listener.player;
                    player.sendRendererMessage(1, player.volume * player.audioFocusManager.duckingVolume, 2);
                }
            }
        }
    }

    public final void abandonAudioFocus() {
        if (this.focusState != 1 && this.focusState != 0) {
            // From API 26 focus is released through the stored request, and if none was ever built
            // nothing is released; older releases abandon by listener.
            if (MediaUtil.SDK_INT >= 26) {
                AudioFocusRequest audioFocusRequest = this.focusRequest;
                if (audioFocusRequest != null) {
                    this.audioManager.abandonAudioFocusRequest(audioFocusRequest);
                    return;
                }
                return;
            }
            this.audioManager.abandonAudioFocus(this.focusEventHandler);
        }
    }

    public final int requestFocus(int playbackState, boolean playWhenReady) {
        // Playback state 1, or focusMode other than 1, drops any held focus, resets to state 0 and
        // reports 1.
        if (playbackState != 1 && this.focusMode == 1) {
            if (playWhenReady) {
                // Already being in state 2 skips a new request and falls through to return 1.
                if (this.focusState != 2) {
                    int sdkInt = MediaUtil.SDK_INT;
                    AudioManager manager = this.audioManager;
                    FocusListener handler = this.focusEventHandler;
                    int result;
                    if (sdkInt >= 26) {
                        AudioFocusRequest audioFocusRequest = this.focusRequest;
                        // The request is built once and then reused; its attributes come from
                        // audioAttributes, which is non-null whenever setAudioAttributes set
                        // focusMode to 1, and it asks to pause when ducked if contentType is 1.
                        if (audioFocusRequest == null) {
                            AudioFocusRequest.Builder builder = audioFocusRequest == null ? new AudioFocusRequest.Builder(this.focusMode) : new AudioFocusRequest.Builder(this.focusRequest);
                            AudioConfig config = this.audioAttributes;
                            boolean pauseWhenDucked = config != null && config.contentType == 1;
                            config.getClass();
                            this.focusRequest = builder.setAudioAttributes((AudioAttributes) config.platformAttributes().attributes).setWillPauseWhenDucked(pauseWhenDucked).setOnAudioFocusChangeListener(handler).build();
                        }
                        result = manager.requestAudioFocus(this.focusRequest);
                    } else {
                        this.audioAttributes.getClass();
                        // Before API 26 focus is requested for stream type 3 with focusMode as the
                        // duration hint.
                        result = manager.requestAudioFocus(handler, 3, this.focusMode);
                    }
                    // A result of 1 moves to state 2 and returns 1; any other result records state
                    // 1 and returns -1.
                    if (result == 1) {
                        setFocusState(2);
                        return 1;
                    }
                    setFocusState(1);
                    return -1;
                }
            } else {
                // Without play intent nothing is requested: state 1 returns -1, state 3 returns 0,
                // and every other state returns 1.
                int state = this.focusState;
                if (state == 1) {
                    return -1;
                }
                if (state == 3) {
                    return 0;
                }
            }
            return 1;
        }
        abandonAudioFocus();
        setFocusState(0);
        return 1;
    }
}
