package unnamed;

/** How MovSampleReader maps the timestamps of a source's audio and video samples. */
public final class TimestampMapping {
    /** Maps one track's sample timestamp. */
    public interface Mapper {
        long map(long timestamp);
    }

    public final Mapper audio;
    public final Mapper video;

    public TimestampMapping(Mapper audio, Mapper video) {
        this.audio = audio;
        this.video = video;
    }
}
