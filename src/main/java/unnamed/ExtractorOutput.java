package unnamed;

/**
 * Where an extractor puts what it finds in a media stream: one TrackOutput per track (by id and track
 * type), the end of the track list, and the stream's seek map.
 */
public interface ExtractorOutput {

    /** The output of track id, of the given track type; the same id gives the same output. */
    TrackOutput track(int id, int type);

    /** Called once every track has been asked for. */
    void endTracks();

    /** Takes the seek map of the stream. */
    void seekMap(Object seekMap);

    /** The same as seekMap. */
    default void setSeekMap(Object seekMap) {
        seekMap(seekMap);
    }
}
