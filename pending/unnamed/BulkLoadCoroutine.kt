/*
 * Returns cached values for a list of keys from a DeviceMapSnapshot, and goes to the remote
 * service only when the cache is still stale or incomplete after two checks. An empty list returns
 * cr3.g at once, and a single key is handed whole to ValueFetchCoroutine on Dispatchers.IO. For
 * more keys, the values are read under the snapshot's mutex, then read again after awaitRefresh.
 * Only if both reads fail the freshness test are values fetched, stored with a wall-clock stamp
 * and read back under the mutex. The state label and the saved fields carry locals across states 0
 * to 7.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.withContext
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex

class BulkLoadCoroutine(
    @JvmField val keys: ArrayList<Any?>,
    @JvmField val cache: DeviceMapSnapshot,
    continuation: Continuation?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set only before the state 7 suspension, together with savedKeys, and read back only when
     * resuming there.
     */
    @JvmField var savedOwner: DeviceMapSnapshot? = null
    @JvmField var savedKeys: ArrayList<Any?>? = null
    /**
     * Despite its name, this holds firstStamp, the lastUpdated value seen by the first read;
     * states 3 to 6 restore it.
     */
    @JvmField var savedCount: Long = 0
    /**
     * Holds secondStamp, the lastUpdated value seen by the second read; states 5 and 6 restore it.
     */
    @JvmField var savedFirstStamp: Long = 0
    /**
     * Holds the wall-clock stamp taken after the remote fetch; states 6 and 7 restore it, and it
     * is finally written to lastUpdated.
     */
    @JvmField var savedStamp: Long = 0
    /**
     * Resume point: 0 before the first run and 1 to 7 after each suspension; any other value makes
     * invokeSuspend fail.
     */
    @JvmField var state: Int = 0
    /**
     * The CoroutineScope given to create; it must survive the state 2 suspension because the code
     * after it reads the scope's job.
     */
    @JvmField var receiver: Any? = null
    @JvmField var lock: Mutex? = null
    @JvmField var savedWrapper: DeviceMapSnapshot? = null
    /**
     * Shared slot: it holds the key list while suspended in state 2 and the second mutex while
     * suspended in state 4.
     */
    @JvmField var savedResult: Any? = null
    @JvmField var savedSecondWrapper: DeviceMapSnapshot? = null
    /**
     * Shared slot: it holds the key list while suspended in state 4 and the final mutex while
     * suspended in state 7.
     */
    @JvmField var savedLock: Any? = null

    /**
     * Builds a fresh instance over the same keys and cache and stores the value as the receiver
     * scope.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val c = BulkLoadCoroutine(keys, cache, completion)
        c.receiver = value
        return c
    }

    /**
     * Casts the value to CoroutineScope, so a non-scope receiver fails here, and starts the new
     * instance with Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope?, completion as Continuation?) as BulkLoadCoroutine).invokeSuspend(Unit)

    // Returns the cached values for the keys; when they are stale or incomplete it waits for a
    // running refresh, re-checks under the lock and finally fetches and stores fresh values.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val scope = receiver as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        val label = state
        var snapshot = cache
        var list = keys
        var stamp = 0L
        var refreshLock: Mutex? = null
        // Each nested run marks a resume point: return@l5 continues after awaitRefresh (state 3),
        // l4 after the second mutex call (4), l3 after the remote fetch (5), l2 after store (6)
        // and l1 after the final mutex call (7); states 0 and 2 fall through to the first read.
        run l1@{
            var secondStamp = 0L
            var firstStamp = 0L
            run l2@{
                run l3@{
                    var pendingKeys: Collection<*>? = null
                    var secondOwner: DeviceMapSnapshot? = null
                    var secondLock: Mutex? = null
                    run l4@{
                        run l5@{
                            var collection: Collection<*>? = null
                            var firstOwner: DeviceMapSnapshot? = null
                            var firstLock: Mutex? = null
                            when (label) {
                                0 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    if (list.isEmpty()) {
                                        // An empty key list returns cr3.g without touching the
                                        // snapshot or its mutex.
                                        return cr3.g
                                    }
                                    // With exactly one key, the whole result comes from
                                    // ValueFetchCoroutine; state 1 only rethrows a failure and
                                    // passes the value on. The key must be a String or the cast
                                    // throws.
                                    if (list.size == 1) {
                                        val key = list.first() as String
                                        receiver = null
                                        state = 1
                                        outcome = withContext(Dispatchers.IO, ValueFetchCoroutine(snapshot, key, null), this)
                                        if (outcome === suspended) {
                                            return suspended
                                        }
                                        return outcome
                                    }
                                    val mutex = snapshot.mutex as Mutex
                                    firstLock = mutex
                                    // Kept here, unlike on the other paths, because resuming in
                                    // state 2 reaches the job lookup that needs scope!!.
                                    receiver = scope
                                    lock = mutex
                                    savedWrapper = snapshot
                                    savedResult = list
                                    state = 2
                                    // State 2 and the saved wrapper and list are set before this
                                    // call, so a resume can rebuild firstOwner, collection and
                                    // firstLock.
                                    if (mutex.d(this) === suspended) {
                                        return suspended
                                    }
                                    firstOwner = snapshot
                                    collection = list
                                }
                                1 -> {
                                    ResultChecks.throwOnFailure(outcome)
                                    return outcome
                                }
                                2 -> {
                                    collection = savedResult as Collection<*>
                                    firstOwner = savedWrapper
                                    firstLock = lock
                                    ResultChecks.throwOnFailure(outcome)
                                }
                                3 -> {
                                    firstStamp = savedCount
                                    ResultChecks.throwOnFailure(outcome)
                                    return@l5
                                }
                                4 -> {
                                    firstStamp = savedCount
                                    pendingKeys = savedLock as Collection<*>
                                    secondOwner = savedSecondWrapper
                                    secondLock = savedResult as Mutex
                                    ResultChecks.throwOnFailure(outcome)
                                    return@l4
                                }
                                5 -> {
                                    secondStamp = savedFirstStamp
                                    firstStamp = savedCount
                                    ResultChecks.throwOnFailure(outcome)
                                    return@l3
                                }
                                6 -> {
                                    stamp = savedStamp
                                    secondStamp = savedFirstStamp
                                    firstStamp = savedCount
                                    ResultChecks.throwOnFailure(outcome)
                                    return@l2
                                }
                                7 -> {
                                    stamp = savedStamp
                                    list = savedKeys!!
                                    snapshot = savedOwner!!
                                    refreshLock = savedLock as Mutex
                                    ResultChecks.throwOnFailure(outcome)
                                    return@l1
                                }
                                else -> {
                                    // Reached only for a label outside 0 to 7; the null return
                                    // follows the failure call.
                                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // f is called in finally, so it runs on the first mutex even when
                            // valuesFor or the lastUpdated read throws.
                            val map = try {
                                val values = DeviceMapSnapshot.valuesFor(firstOwner, collection)
                                firstStamp = firstOwner!!.lastUpdated
                                values
                            } finally {
                                firstLock!!.f(null)
                            }
                            // Returns early only when the stamp is not stale and every requested
                            // key is present. With keys [a, b] and a fresh map holding only a, the
                            // code still goes on to wait and re-read.
                            if (!DeviceMapSnapshot.isStale(snapshot, firstStamp) && map.keys.containsAll(list)) {
                                return map
                            }
                            // The job comes from the receiver scope, so this step fails if
                            // receiver was cleared before state 2 resumed.
                            val job = scope!!.coroutineContext.job
                            job.U(SnapshotCallbacks(snapshot, 24))
                            receiver = null
                            lock = null
                            savedWrapper = null
                            savedResult = null
                            savedCount = firstStamp
                            state = 3
                            // firstStamp goes into savedCount first, since after this suspension
                            // only state 3 restores it.
                            if (DeviceMapSnapshot.awaitRefresh(snapshot, job, this) === suspended) {
                                return suspended
                            }
                        }
                        // The second read repeats the first under the same mutex, so values stored
                        // while awaitRefresh was pending can satisfy the request without a fetch.
                        val mutex = snapshot.mutex as Mutex
                        secondLock = mutex
                        receiver = null
                        lock = null
                        savedWrapper = null
                        savedResult = mutex
                        savedSecondWrapper = snapshot
                        savedLock = list
                        savedCount = firstStamp
                        state = 4
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        secondOwner = snapshot
                        pendingKeys = list
                    }
                    val map = try {
                        val values = DeviceMapSnapshot.valuesFor(secondOwner, pendingKeys)
                        secondStamp = secondOwner!!.lastUpdated
                        values
                    } finally {
                        // Released in finally, as in the first read.
                        secondLock!!.f(null)
                    }
                    // Staleness is judged against the stamp from this second read, with the same
                    // containsAll test.
                    if (!DeviceMapSnapshot.isStale(snapshot, secondStamp) && map.keys.containsAll(list)) {
                        return map
                    }
                    // The fetch asks for the whole key list, not only the keys missing from the
                    // map.
                    val remote = Services.instance.remote
                    receiver = null
                    lock = null
                    savedWrapper = null
                    savedResult = null
                    savedSecondWrapper = null
                    savedLock = null
                    savedCount = firstStamp
                    savedFirstStamp = secondStamp
                    state = 5
                    outcome = remote.fetch(list, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val fetched = outcome as FetchResult
                AppWallClock.lock
                // The stamp is taken after the fetch returns; the same value goes to store and
                // later to lastUpdated.
                stamp = AppWallClock.now(true)
                receiver = null
                lock = null
                savedWrapper = null
                savedResult = null
                savedSecondWrapper = null
                savedCount = firstStamp
                savedFirstStamp = secondStamp
                savedStamp = stamp
                state = 6
                if (DeviceMapSnapshot.store(snapshot, fetched, stamp, this) === suspended) {
                    return suspended
                }
            }
            // The final step uses the mutex a third time; snapshot, list and the mutex are saved
            // because state 7 restores them from savedOwner, savedKeys and savedLock.
            val mutex = snapshot.mutex as Mutex
            refreshLock = mutex
            receiver = null
            lock = null
            savedWrapper = null
            savedResult = null
            savedSecondWrapper = null
            savedLock = mutex
            savedOwner = snapshot
            savedKeys = list
            savedCount = firstStamp
            savedFirstStamp = secondStamp
            savedStamp = stamp
            state = 7
            if (mutex.d(this) === suspended) {
                return suspended
            }
        }
        try {
            // lastUpdated is written before the read, and the returned map is read for the full
            // key list after store.
            snapshot.lastUpdated = stamp
            return DeviceMapSnapshot.valuesFor(snapshot, list)
        } finally {
            // The third mutex gets f in finally, whether valuesFor returns or throws.
            refreshLock!!.f(null)
        }
    }
}
