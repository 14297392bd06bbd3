package unnamed;

/**
 * The state one TS -> MP4 conversion carries across its input files: Mp4Converter fills it once per
 * file and StreamMuxer.writeSample reads it (frame and timestamp counters, the MP4 muxer, whether a
 * keyframe was written, the video track, the first video timestamp, the frame rate, the cached
 * SPS/PPS/VPS and the audio writer). Holders are typed by their readers' casts.
 */
public final class StreamState {
    public Object frameCounter;
    public Object timestamp;
    public Object muxer;
    public Object keyframeWritten;
    public Object videoTrack;
    public Object firstTimestamp;
    public Object frameRate;
    public Object sps;
    public Object pps;
    public Object vps;
    public Object audioWriter;
}
