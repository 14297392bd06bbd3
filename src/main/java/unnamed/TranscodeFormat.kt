package unnamed

/** The container a recording's downloaded pieces come in, which picks how TranscodeHelper converts them to MP4. */
enum class TranscodeFormat {
    NVT3,
    NVT4,
    NVT4S,
    TS,
}
