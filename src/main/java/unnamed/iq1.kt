package unnamed

/** A flow that runs its producer in a channel (kotlinx's ChannelFlow under its shrunk name). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
typealias iq1<T> = kotlinx.coroutines.flow.internal.ChannelFlow<T>
