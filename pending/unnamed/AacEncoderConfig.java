/*
 * Builds the MediaFormat for an AAC encoder and keeps the sample rate, channel count and numeric
 * profile it settles on, so createTrack can later pick a sink. createFormat seeds those three
 * fields, setSampleRate and setChannelMask update both the format and the cached values, and
 * createTrack reads them.
 */
package unnamed;

import android.media.MediaFormat;

public final class AacEncoderConfig extends AudioCodecBase {
    public int sampleRate;
    public int channelCount;
    public int aacProfile;

    @Override
    public final void setChannelMask(MediaFormat mediaFormat, int channelMask) {
        mediaFormat.getClass();
        mediaFormat.setInteger("channel-mask", channelMask);
        // The channel count is the number of set bits in the mask, so a mask of 0b1100 gives 2.
        this.channelCount = Integer.bitCount(channelMask);
    }

    @Override
    public final void setSampleRate(MediaFormat mediaFormat, int rate) {
        mediaFormat.getClass();
        mediaFormat.setInteger("sample-rate", rate);
        this.sampleRate = rate;
    }

    @Override
    public final AudioSink createTrack(String str) {
        // A null argument asks for the AAC sink; only profile 2, the value createFormat writes for
        // AAC_LC, is accepted, and any other profile reaches throwUnsupported.
        if (str == null) {
            int profile = this.aacProfile;
            if (profile == 2) {
                return new AacSink(this.sampleRate, this.channelCount, profile);
            }
            ErrorLogHelper.throwUnsupported("Stream is not supported.");
            return null;
        }
        // A non-null string yields a PcmSink instead, whatever the profile.
        return new PcmSink(0, str, true);
    }

    @Override
    public final MediaFormat createFormat(EncoderConfig config) {
        MediaFormat mediaFormat = new MediaFormat();
        mediaFormat.setString("mime", "audio/mp4a-latm");
        mediaFormat.setInteger("sample-rate", config.sampleRate);
        mediaFormat.setInteger("channel-count", config.channelCount);
        mediaFormat.setInteger("bitrate", config.bitrate);
        AacProfile profile = config.aacProfile;
        if (profile == AacProfile.AAC_LC) {
            mediaFormat.setInteger("aac-profile", 2);
        } else if (profile == AacProfile.AAC_ELD) {
            mediaFormat.setInteger("aac-profile", 39);
        } else if (profile == AacProfile.AAC_HE) {
            mediaFormat.setInteger("aac-profile", 5);
        }
        // The cached fields are read back from the format just built, so they match what the
        // encoder is configured with; aac-profile is only written for AAC_LC, AAC_ELD and AAC_HE.
        this.sampleRate = mediaFormat.getInteger("sample-rate");
        this.channelCount = mediaFormat.getInteger("channel-count");
        this.aacProfile = mediaFormat.getInteger("aac-profile");
        return mediaFormat;
    }

    @Override
    public final String getMimeType() {
        return "audio/mp4a-latm";
    }

    @Override
    public final boolean isVideo() {
        return false;
    }
}
