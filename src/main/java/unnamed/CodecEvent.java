package unnamed;

/** The codec stages that CodecProfiler.logEvent records (a frame's source, decode and render points). */
public enum CodecEvent {
    SOURCE,
    BEFORE_DECODE,
    AFTER_DECODE,
    RENDER
}
