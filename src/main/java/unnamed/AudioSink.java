package unnamed;

/**
 * Where an audio codec's output goes (AudioCodecBase.createTrack): a file sink for a path
 * (PcmSink) or a stream sink (AacSink). Its users only hand it on (MultiHandler2 kind 2,
 * AudioOutputEnableTask, AudioOutputTask); none calls a member on it.
 */
public interface AudioSink {
}
