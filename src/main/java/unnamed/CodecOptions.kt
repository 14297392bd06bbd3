package unnamed

/**
 * The options an audio codec (AacEncoder) is configured with: the encoding it takes in and the one it puts out,
 * the sample rate in Hz, the channel count and the AAC profile (AacProfile.value).
 */
class CodecOptions(
    @JvmField val inputEncoding: AudioEncoding,
    @JvmField val outputEncoding: AudioEncoding,
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
    @JvmField val profile: Int,
)
