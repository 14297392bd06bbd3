package unnamed;

/**
 * The kind of a PES packet, from its stream_id byte (ISO/IEC 13818-1 table 2-22): StreamConverter maps
 * 0xBC..0xBF, 0xF0..0xF9 and 0xFF to the named kinds, 0xC0..0xDF to AudioStream, 0xE0..0xEF to
 * VideoStream, 0xFA..0xFE to ReservedDataStream, and anything else to Unknown.
 */
public enum PesStreamType {
    ProgramStreamMap,
    PrivateStream1,
    PaddingStream,
    PrivateStream2,
    AudioStream,
    VideoStream,
    ECMStream,
    EMMStream,
    DSMCCStream,
    IEC13522Stream,
    H222TypeA,
    H222TypeB,
    H222TypeC,
    H222TypeD,
    H222TypeE,
    AncillaryStream,
    ReservedDataStream,
    ProgramStreamDirectory,
    Unknown
}
