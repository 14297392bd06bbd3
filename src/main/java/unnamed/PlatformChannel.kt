package unnamed

/**
 * The Kotlin files' name for the engine's named method channel (messenger, name, codec, task queue,
 * kind): the same class as [ChannelWrapper].
 */
typealias PlatformChannel = ChannelWrapper
