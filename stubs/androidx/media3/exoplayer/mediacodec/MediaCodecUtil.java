// Stand-in for AndroidX Media3's androidx.media3.exoplayer.mediacodec.MediaCodecUtil (an AAR, which Maven can't use):
// getDecoderInfos only, reading the platform's codec list.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;
import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {
    /** Thrown when the platform's codec list cannot be read. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }

    private MediaCodecUtil() {
    }

    /**
     * The decoders for mimeType, in the platform's order: secure decoders only when secure is asked,
     * tunneled ones only when tunneling is asked, and no decoder that needs what was not asked.
     */
    public static synchronized List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        ArrayList<MediaCodecInfo> decoders = new ArrayList<>();
        try {
            for (android.media.MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean secureSupported = capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback);
                    boolean secureRequired = capabilities.isFeatureRequired(CodecCapabilities.FEATURE_SecurePlayback);
                    boolean tunnelingSupported = capabilities.isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback);
                    boolean tunnelingRequired = capabilities.isFeatureRequired(CodecCapabilities.FEATURE_TunneledPlayback);
                    if ((secure && !secureSupported) || (!secure && secureRequired)
                            || (tunneling && !tunnelingSupported) || (!tunneling && tunnelingRequired)) {
                        continue;
                    }
                    decoders.add(new MediaCodecInfo(info.getName(), mimeType, capabilities));
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return decoders;
    }
}
