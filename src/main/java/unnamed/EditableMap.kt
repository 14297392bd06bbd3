package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A map of stored values that can be edited until it is frozen. asMap gives a read-only copy.
 */
class EditableMap(
    private val values: kotlin.collections.MutableMap<Any?, Any?>,
    startFrozen: Boolean,
) {
    @JvmField
    val frozen = AtomicBoolean(startFrozen)

    fun asMap(): Map<Any?, Any?> = Collections.unmodifiableMap(LinkedHashMap(values))
}
