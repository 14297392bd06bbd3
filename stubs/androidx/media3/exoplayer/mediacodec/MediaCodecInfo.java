// Stand-in for AndroidX Media3's androidx.media3.exoplayer.mediacodec.MediaCodecInfo (an AAR, which Maven can't use):
// one decoder as MediaCodecUtil.getDecoderInfos lists it, with only the fields the app reads.
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;

public final class MediaCodecInfo {
    /** The codec's name, as MediaCodec.createByCodecName takes it. */
    public final String name;
    /** The MIME type the codec was looked up for. */
    public final String mimeType;
    /** The codec's capabilities for that type, or null when they could not be read. */
    public final CodecCapabilities capabilities;

    MediaCodecInfo(String name, String mimeType, CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    @Override
    public String toString() {
        return name;
    }
}
