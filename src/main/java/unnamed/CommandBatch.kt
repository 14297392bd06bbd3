package unnamed

/** The commands one CMD packet carried, in order. */
class CommandBatch(@JvmField val commands: List<*>) {
    val size: Int get() = commands.size
}
