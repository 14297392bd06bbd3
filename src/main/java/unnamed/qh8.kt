package unnamed

/** The sending side of a channel of E (kotlinx's SendChannel under its shrunk name). */
typealias qh8<E> = kotlinx.coroutines.channels.SendChannel<E>
