package unnamed

import kotlinx.coroutines.sync.Mutex

/** kotlinx's Mutex (lock suspends until the mutex is free, unlock(owner) frees it) as a class to construct. */
class SuspendingMutex : Mutex by Mutex()
