package unnamed

/** Why a session reports an event or an error; its message is the reason's name. */
class NullableString(@JvmField val reason: SessionReason) {
    val message: String get() = reason.name

    override fun toString(): String = message
}
