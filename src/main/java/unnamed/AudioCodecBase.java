package unnamed;

import android.media.MediaFormat;

/**
 * An audio codec's settings: the MediaFormat it encodes to (createFormat, with setSampleRate and
 * setChannelMask to change one value), its MIME type, and the sink its output is written to
 * (createTrack: a file path, or null for a stream).
 */
public abstract class AudioCodecBase {
    public abstract void setChannelMask(MediaFormat format, int channelMask);

    public abstract void setSampleRate(MediaFormat format, int rate);

    public abstract AudioSink createTrack(String path);

    public abstract MediaFormat createFormat(EncoderConfig config);

    public abstract String getMimeType();

    public abstract boolean isVideo();
}
