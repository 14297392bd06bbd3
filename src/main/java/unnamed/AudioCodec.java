package unnamed;

/** Audio codec of a recorded stream's audio track. */
public enum AudioCodec {
    AAC,
    PCM_S16LE,
    PCMU,
    UNKNOWN
}
