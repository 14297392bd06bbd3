package unnamed;

/**
 * The queue of one track's samples in a loading chunk; TaskQueue.track hands one out as the output of
 * the track type it was made for.
 */
public abstract class SampleQueue implements TrackOutput {
}
