package unnamed

/** Keeps the last effective remote config, used when a fresh response has an empty body. */
class ConfigSlot(@JvmField var value: Any? = null)
