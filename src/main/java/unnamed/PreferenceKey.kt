package unnamed

/** The key of one stored preference, by name: keys with the same name are equal. */
data class PreferenceKey(@JvmField val name: String) {
    override fun toString(): String = name
}
