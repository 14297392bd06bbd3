package unnamed

/**
 * A value supplier passed to CoroutineChannelManager.createChannel (Session passes { eventLogger },
 * { state }, { micEnabled }): Kotlin's () -> Any? under the app's name.
 */
typealias ChannelTask = () -> Any?
