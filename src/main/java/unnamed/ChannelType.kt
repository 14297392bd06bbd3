package unnamed

/**
 * The channel of a doorbell ring call that one relay connection carries: the call opens one for
 * video and one for audio (RingCallMediaSource keeps them apart). [value] is the number the Flutter
 * side sends as "channel" (SessionCommandAction's connect).
 */
enum class ChannelType(@JvmField val value: Int) {
    VideoChannel(0),
    AudioChannel(1),
}
