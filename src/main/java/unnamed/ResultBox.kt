package unnamed

/** Holds one computed value (or a failure stored as a value) so it can sit in a concurrent map. */
class ResultBox(@JvmField val value: Any?)
