package unnamed

import kotlin.coroutines.Continuation

/**
 * One edit of stored preferences, run by PreferenceStoreEdits.b on a mutable copy of them: puts [value] under [key],
 * or removes the key when [value] is null. [mode] only tells the call sites apart.
 */
class PreferenceEditTask(
    @JvmField val key: DataStoreKey,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(key: DataStoreKey, value: Any?, completion: Continuation<*>?) : this(key, value, completion, 0)

    /** An edit without a value: removes [key]. */
    constructor(key: DataStoreKey, completion: Continuation<*>?, mode: Int) : this(key, null, completion, mode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val values = preferences as MutableMap<Any?, Any?>
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
        return Unit
    }
}
