package unnamed

import kotlinx.coroutines.sync.Mutex

/** A map of entries with the mutex that guards it; the owner sets both after construction. */
class LockedMap {
    lateinit var mutex: Mutex
    lateinit var entries: LinkedHashMap<Any?, Any?>
}
