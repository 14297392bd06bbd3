package unnamed

/**
 * The optional PES header fields StreamConverter parses: the presentation and decoding timestamps (null when the
 * header carries none) and the header data length (kind 12 of the merged SourceManager, moved out of it).
 */
class PesHeaderInfo(val pts: Int?, val headerLength: Int, val dts: Int?)
