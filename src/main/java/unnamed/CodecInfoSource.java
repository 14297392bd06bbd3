package unnamed;

import android.media.MediaCodecInfo;

/**
 * The device's media codec list as the player's codec selection reads it (CodecSupportProvider
 * answers from MediaCodecList): how many codecs there are, each codec's info, whether a feature is
 * supported or required for a mime type, and whether secure decoders are listed on their own.
 */
public interface CodecInfoSource {
    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isSecurePlaybackSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsFeature(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /** Whether secure decoders appear as separate entries of the list. */
    boolean isAvailable();
}
