package unnamed

/** The scope of a channel producer (kotlinx's ProducerScope under its shrunk name). */
typealias ex7 = kotlinx.coroutines.channels.ProducerScope<Any?>
