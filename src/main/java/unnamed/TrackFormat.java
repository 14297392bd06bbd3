package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Immutable description of a media track, built from a FormatBuilder builder; buildUpon gives a builder
 * holding the same values.
 */
public final class TrackFormat {
    public final String id;
    public final String label;
    public final int roleFlags;
    public final int selectionFlags;
    public final int bitrate;
    public final int peakBitrate;
    public final int accessibilityChannel;
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final TrackMetadata metadata;
    public final int maxInputSize;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final int stereoMode;
    public final ColorInfo colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int sampleRateFormat;
    public final int tileCountHorizontal;
    public final List initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final String language;
    public final int channelMask;
    public final int drmType;
    public final int cueStyle;
    public final ImmutableList tags;

    public TrackFormat(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.roleFlags = builder.roleFlags;
        this.selectionFlags = builder.selectionFlags;
        this.bitrate = builder.bitrate;
        this.peakBitrate = builder.peakBitrate;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.codecs = builder.codecs;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.metadata = builder.metadata;
        this.maxInputSize = builder.maxInputSize;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.sampleRateFormat = builder.sampleRateFormat;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.initializationData = builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.language = builder.language;
        this.channelMask = builder.channelMask;
        this.drmType = builder.drmType;
        this.cueStyle = builder.cueStyle;
        this.tags = builder.tags;
    }

    /** A builder holding this format's values. */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = this.id;
        builder.label = this.label;
        builder.roleFlags = this.roleFlags;
        builder.selectionFlags = this.selectionFlags;
        builder.bitrate = this.bitrate;
        builder.peakBitrate = this.peakBitrate;
        builder.accessibilityChannel = this.accessibilityChannel;
        builder.codecs = this.codecs;
        builder.containerMimeType = this.containerMimeType;
        builder.sampleMimeType = this.sampleMimeType;
        builder.metadata = this.metadata;
        builder.maxInputSize = this.maxInputSize;
        builder.width = this.width;
        builder.height = this.height;
        builder.frameRate = this.frameRate;
        builder.rotationDegrees = this.rotationDegrees;
        builder.pixelWidthHeightRatio = this.pixelWidthHeightRatio;
        builder.stereoMode = this.stereoMode;
        builder.colorInfo = this.colorInfo;
        builder.channelCount = this.channelCount;
        builder.sampleRate = this.sampleRate;
        builder.pcmEncoding = this.pcmEncoding;
        builder.encoderDelay = this.encoderDelay;
        builder.encoderPadding = this.encoderPadding;
        builder.sampleRateFormat = this.sampleRateFormat;
        builder.tileCountHorizontal = this.tileCountHorizontal;
        builder.initializationData = this.initializationData;
        builder.drmInitData = this.drmInitData;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        builder.language = this.language;
        builder.channelMask = this.channelMask;
        builder.drmType = this.drmType;
        builder.cueStyle = this.cueStyle;
        builder.tags = this.tags;
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackFormat)) {
            return false;
        }
        TrackFormat other = (TrackFormat) obj;
        return Objects.equals(this.id, other.id)
                && Objects.equals(this.label, other.label)
                && this.roleFlags == other.roleFlags
                && this.selectionFlags == other.selectionFlags
                && this.bitrate == other.bitrate
                && this.peakBitrate == other.peakBitrate
                && this.accessibilityChannel == other.accessibilityChannel
                && Objects.equals(this.codecs, other.codecs)
                && Objects.equals(this.containerMimeType, other.containerMimeType)
                && Objects.equals(this.sampleMimeType, other.sampleMimeType)
                && Objects.equals(this.metadata, other.metadata)
                && this.maxInputSize == other.maxInputSize
                && this.width == other.width
                && this.height == other.height
                && Float.compare(this.frameRate, other.frameRate) == 0
                && this.rotationDegrees == other.rotationDegrees
                && Float.compare(this.pixelWidthHeightRatio, other.pixelWidthHeightRatio) == 0
                && this.stereoMode == other.stereoMode
                && Objects.equals(this.colorInfo, other.colorInfo)
                && this.channelCount == other.channelCount
                && this.sampleRate == other.sampleRate
                && this.pcmEncoding == other.pcmEncoding
                && this.encoderDelay == other.encoderDelay
                && this.encoderPadding == other.encoderPadding
                && this.sampleRateFormat == other.sampleRateFormat
                && this.tileCountHorizontal == other.tileCountHorizontal
                && Objects.equals(this.initializationData, other.initializationData)
                && Objects.equals(this.drmInitData, other.drmInitData)
                && this.subsampleOffsetUs == other.subsampleOffsetUs
                && Objects.equals(this.language, other.language)
                && this.channelMask == other.channelMask
                && this.drmType == other.drmType
                && this.cueStyle == other.cueStyle
                && Objects.equals(this.tags, other.tags);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.label);
        result = 31 * result + this.roleFlags;
        result = 31 * result + this.selectionFlags;
        result = 31 * result + this.bitrate;
        result = 31 * result + this.peakBitrate;
        result = 31 * result + this.accessibilityChannel;
        result = 31 * result + Objects.hashCode(this.codecs);
        result = 31 * result + Objects.hashCode(this.containerMimeType);
        result = 31 * result + Objects.hashCode(this.sampleMimeType);
        result = 31 * result + Objects.hashCode(this.metadata);
        result = 31 * result + this.maxInputSize;
        result = 31 * result + this.width;
        result = 31 * result + this.height;
        result = 31 * result + Float.floatToIntBits(this.frameRate);
        result = 31 * result + this.rotationDegrees;
        result = 31 * result + Float.floatToIntBits(this.pixelWidthHeightRatio);
        result = 31 * result + this.stereoMode;
        result = 31 * result + Objects.hashCode(this.colorInfo);
        result = 31 * result + this.channelCount;
        result = 31 * result + this.sampleRate;
        result = 31 * result + this.pcmEncoding;
        result = 31 * result + this.encoderDelay;
        result = 31 * result + this.encoderPadding;
        result = 31 * result + this.sampleRateFormat;
        result = 31 * result + this.tileCountHorizontal;
        result = 31 * result + Objects.hashCode(this.initializationData);
        result = 31 * result + Objects.hashCode(this.drmInitData);
        result = 31 * result + Long.hashCode(this.subsampleOffsetUs);
        result = 31 * result + Objects.hashCode(this.language);
        result = 31 * result + this.channelMask;
        result = 31 * result + this.drmType;
        result = 31 * result + this.cueStyle;
        result = 31 * result + Objects.hashCode(this.tags);
        return result;
    }
}
