package unnamed;

/**
 * Options for one subtitle decode (SubtitleExtractor): the start time in microseconds from which
 * cues are wanted, and whether the cues before it are output as well. DEFAULT asks for every cue
 * with no start time (-9223372036854775807, the unset time).
 */
public final class OutputOptions {
    public static final OutputOptions DEFAULT = new OutputOptions(-9223372036854775807L, false);

    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
