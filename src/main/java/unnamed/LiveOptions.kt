package unnamed

/** Options of live play: the stream target and whether the primary and secondary streams are wanted. */
class LiveOptions(@JvmField val target: StreamTarget?, @JvmField val primary: Boolean, @JvmField val secondary: Boolean)
