/*
 * Applies a block to a map in a way chosen by mode. Mode 0 gives the block the stored payload.
 * Mode 1 gives it the argument and freezes the EditableMap it returns. Any other mode runs it on
 * an editable copy of the argument and returns that copy.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapTransformTask private constructor(
    private val mode: Int,
    private val block: suspend (Any?) -> Any?,
    private val payload: Any?
) : suspend (Any?) -> Any? {

    constructor(block: suspend (Any?) -> Any?, payload: Any?) : this(0, block, payload)

    constructor(block: suspend (Any?) -> Any?, mode: Int) : this(mode, block, null)

    override suspend fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> return block(payload as Map<*, *>?)
            1 -> {
                val result = block(arg as EditableMap?) as EditableMap
                result.frozen.set(true)
                return result
            }
            else -> {
                val current = (arg as EditableMap).asMap()
                // The block's edits land in this new LinkedHashMap, not in the argument's map.
                val map = LinkedHashMap<Any?, Any?>(current)
                val target = EditableMap(map, false)
                block(target)
                return target
            }
        }
    }
}
