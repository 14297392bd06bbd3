/*
 * Holds one parsed SDP rtpmap value: payload type, encoding name, clock rate and optional channel
 * count. parse splits the text on the first space and then on slashes, converting each number and
 * wrapping parse failures in MalformedDataException. equals and hashCode compare all four fields.
 */
package unnamed;

import java.util.regex.Pattern;
import com.google.common.base.Preconditions;

public final class RtpMap {
    public final int payloadType;

    public final String encodingName;
    public final int clockRate;
    public final int channels;

    public static RtpMap parse(String rtpmapValue) throws MalformedDataException {
        int sdkInt = PlatformUtil.sdkInt;
        // For example, "97 opus/48000/2" yields payload type 97, encoding opus, clock rate 48000
        // and 2 channels, while "96 H264/90000" leaves channels at -1. Text with no space fails
        // the checkArgument.
        String[] spaceSeparatedParts = rtpmapValue.split(" ", 2);
        Preconditions.checkArgument(spaceSeparatedParts.length == 2);
        String payloadTypeText = spaceSeparatedParts[0];
        Pattern fieldPattern = SdpPatterns.PATTERN;
        int payloadType;
        try {
            payloadType = Integer.parseInt(payloadTypeText);
        } catch (NumberFormatException e) {
            throw MalformedDataException.createForMalformedValue(payloadTypeText, e);
        }
        String mediaDescription = spaceSeparatedParts[1].trim();
        // The -1 limit keeps trailing empty parts, so "H264/90000/" has three parts and its empty
        // channel text fails parseInt.
        String[] slashSeparatedParts = mediaDescription.split("/", -1);
        Preconditions.checkArgument(slashSeparatedParts.length >= 2);
        String encodingName = slashSeparatedParts[0];
        String clockRateText = slashSeparatedParts[1];
        int clockRate;
        try {
            clockRate = Integer.parseInt(clockRateText);
        } catch (NumberFormatException e) {
            throw MalformedDataException.createForMalformedValue(clockRateText, e);
        }
        int channelCount = -1;
        // With four or more slash parts the channel count is not read and stays -1.
        if (slashSeparatedParts.length == 3) {
            String channelCountText = slashSeparatedParts[2];
            try {
                channelCount = Integer.parseInt(channelCountText);
            } catch (NumberFormatException e) {
                throw MalformedDataException.createForMalformedValue(channelCountText, e);
            }
        }

        return new RtpMap(payloadType, clockRate, channelCount, encodingName);
    }

    /**
     * Parameter order differs from field order: clock rate and channels come before the encoding
     * name.
     */
    public RtpMap(int payloadType, int clockRate, int channels, String encodingName) {
        this.payloadType = payloadType;
        this.encodingName = encodingName;
        this.clockRate = clockRate;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && RtpMap.class == other.getClass()) {
            RtpMap otherMap = (RtpMap) other;
            return this.payloadType == otherMap.payloadType
                    && this.encodingName.equals(otherMap.encodingName)
                    && this.clockRate == otherMap.clockRate && this.channels == otherMap.channels;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, starting from payloadType plus 217.
        int result = this.payloadType;
        result = (result + 217) * 31;
        result = StringFormat.combineHash(result, 31, this.encodingName) + this.clockRate;
        result = result * 31 + this.channels;
        return result;
    }
}
