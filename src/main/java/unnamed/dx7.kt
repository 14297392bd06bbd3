package unnamed

/** The sending side of a channel (kotlinx's SendChannel under its shrunk name). */
typealias dx7 = kotlinx.coroutines.channels.SendChannel<Any?>
