/*
 * Holds the resolved output settings for one AudioTrack and builds that track with the API
 * matching the running SDK. createAudioTrack is the entry point: it calls buildAudioTrack, which
 * picks the builder, the attributes-based constructor or the legacy stream constructor. It turns
 * construction failures or an uninitialized track into AudioTrackInitException carrying the sample
 * rate, channel config, buffer size, format and offload flag.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackFactory {
    public final TrackFormat format;
    public final int inputFrameSize;
    public final int outputMode;
    public final int outputFrameSize;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final int bufferSize;
    public final AudioFormatInfo audioFormatInfo;
    public final boolean enablePlaybackParams;
    public final boolean enableOffloadGapless;
    public final boolean tunneling;

    public AudioTrackFactory(TrackFormat format, int inputFrameSize, int outputMode, int outputFrameSize, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioFormatInfo audioFormatInfo, boolean enablePlaybackParams, boolean enableOffloadGapless, boolean tunneling) {
        this.format = format;
        this.inputFrameSize = inputFrameSize;
        this.outputMode = outputMode;
        this.outputFrameSize = outputFrameSize;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.audioFormatInfo = audioFormatInfo;
        this.enablePlaybackParams = enablePlaybackParams;
        this.enableOffloadGapless = enableOffloadGapless;
        this.tunneling = tunneling;
    }

    public final AudioTrack buildAudioTrack(AudioConfig config, int sessionId) {
        int sdkInt = MediaUtil.SDK_INT;
        boolean tunneling = this.tunneling;
        int encoding = this.encoding;
        int channelConfig = this.channelConfig;
        int sampleRate = this.sampleRate;
        // API 29 and later use the builder so offloaded playback can be requested, switched on
        // only when outputMode is 1; all three paths pass transfer mode 1.
        if (sdkInt >= 29) {
            AudioFormat audioFormat = MediaUtil.buildAudioFormat(sampleRate, channelConfig, encoding);
            return new AudioTrack.Builder().setAudioAttributes(createAudioAttributes(config, tunneling)).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(this.outputMode == 1).build();
        } else if (sdkInt >= 21) {
            return new AudioTrack(createAudioAttributes(config, tunneling), MediaUtil.buildAudioFormat(sampleRate, channelConfig, encoding), this.bufferSize, 1, sessionId);
        } else {
            // Below API 21 config only gets a null check; the track uses stream type 3 and the
            // stored format values.
            config.getClass();
            // A session id of 0 uses the constructor without a session argument; any other id is
            // passed through.
            if (sessionId == 0) {
                return new AudioTrack(3, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1);
            }
            return new AudioTrack(3, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1, sessionId);
        }
    }

    public final AudioTrack createAudioTrack(AudioConfig config, int sessionId) throws AudioTrackInitException {
        int outputMode = this.outputMode;
        AudioTrack track;
        try {
            track = buildAudioTrack(config, sessionId);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            throw new AudioTrackInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.format, outputMode == 1, e);
        }
        int state = track.getState();
        // State 1 is AudioTrack.STATE_INITIALIZED; any other state leaves the track unusable, so
        // it is released with release errors swallowed, and the exception reports that state with
        // no cause.
        if (state == 1) {
            return track;
        }
        try {
            track.release();
        } catch (Exception ignored) {
        }
        throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.format, outputMode == 1, null);
    }

    // Tunneled playback uses movie content with the hardware A/V sync flag.
    public static AudioAttributes createAudioAttributes(AudioConfig config, boolean tunneling) {
        if (tunneling) {
            return new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        return (AudioAttributes) config.platformAttributes().attributes;
    }
}
