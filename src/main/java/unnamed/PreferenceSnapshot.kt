package unnamed

/** An immutable snapshot of stored preferences by key. */
class PreferenceSnapshot(values: Map<Any?, Any?>) {
    @JvmField val values: Map<Any?, Any?> = LinkedHashMap(values)

    operator fun get(key: Any?): Any? = values[key]
}
