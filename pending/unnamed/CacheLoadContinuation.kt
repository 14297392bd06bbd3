/*
 * Runs one of four suspend bodies, picked by kind, as a hand-written state machine. invoke copies
 * the instance through create and runs the copy's invokeSuspend, which may return
 * COROUTINE_SUSPENDED and later be resumed with a new result. The state field records which
 * suspension point was reached. Before every suspension the live locals go into the saved* fields,
 * whose meaning differs by kind, so the resume branch can restore them and pick the loop step to
 * continue with. Kinds 0 and 1 share one algorithm over ServiceCache: check the cached TimedEntry,
 * otherwise contend to put this coroutine's job on the entry, check again, fetch from
 * Apis.instance.cloudServiceApi and store. Kind 2 checks, waits, rechecks and fetches cards in a
 * CardRepository, and kind 3 alternates two suspending calls over a StreamChannel until a stop
 * condition, then closes it.
 */
package unnamed

import io.ktor.utils.io.WriterScope
import kotlinx.coroutines.Job
import java.io.Closeable
import java.util.Collections
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend lambda body shared by four operations, chosen by [kind]:
 * 0 and 1 load cloud service data through [ServiceCache], letting only one coroutine fetch a key at a time,
 * 2 loads the cards for one key through a [CardRepository],
 * 3 keeps transferring from a [StreamChannel] into the receiver's channel while both stay usable, then closes it.
 */
class CacheLoadContinuation : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Reused slot. In kinds 0 and 1 it carries the mutex across states 2, 5 and 6 and the fetched
     * value into state 8. In kind 2 it holds the key for state 3 and the response for state 5, and
     * in kind 3 the WriterScope given to create.
     */
    @JvmField var savedResult: Any? = null
    /**
     * Kinds 0 and 1 keep the mutex here for state 8, kind 2 keeps it for state 3, and kind 3 keeps
     * the DataSource.
     */
    @JvmField var savedLock: Any? = null
    /**
     * Resume point: 0 before the first pass, otherwise the number of the suspension last reached.
     * invokeSuspend throws IllegalStateException for numbers its kind does not handle.
     */
    @JvmField var state: Int = 0
    /**
     * Holds the cache key in kinds 0 and 1, the card key for state 1 in kind 2, and the closeable
     * channel in kind 3.
     */
    @JvmField var savedKey: Any? = null
    /**
     * Holds the mutex for state 1 in kinds 0 to 2, and the nc2 context in kind 3.
     */
    @JvmField var savedMutex: Any? = null
    /**
     * Holds the loader ObjectRef in kinds 0 and 1, the repository for state 1 in kind 2, and the
     * StreamChannel in kind 3.
     */
    @JvmField var savedRef: Any? = null
    /**
     * Holds this coroutine's Job in kinds 0 and 1, the repository for state 3 in kind 2, and the
     * s38 counter in kind 3.
     */
    @JvmField var savedJob: Any? = null
    /**
     * Chooses which of the four bodies create, invoke and invokeSuspend run. It is fixed per
     * instance and copied into every instance create builds.
     */
    @JvmField val kind: Int
    /**
     * Holds the ObjectRef (states 2 and 5) or the fetched value (state 8) in kinds 0 and 1, the
     * CoroutineScope in kind 2, and the StreamChannel in kind 3.
     */
    @JvmField var savedHolder: Any? = null
    /**
     * Holds the CoroutineScope in kinds 0 and 1, the CardRepository in kind 2, and the nc2 context
     * in kind 3.
     */
    @JvmField var savedScope: Any? = null
    /**
     * Per-kind input fixed at construction: a ServiceQuery, a DeviceCloudQuery, the card key
     * String, or a DataSource.
     */
    @JvmField val captured: Any?

    constructor(channel: StreamChannel, context: nc2, source: DataSource, completion: Continuation<*>) : super(2, completion as Continuation<Any?>) {
        kind = 3
        savedHolder = channel
        savedScope = context
        captured = source
    }

    /**
     * Kind 2 template. The repository sits in savedScope so create can pass it on, and the card
     * key is captured; the scope argument later lands in savedHolder.
     */
    constructor(repository: CardRepository, key: String, completion: Continuation<*>) : super(2, completion as Continuation<Any?>) {
        kind = 2
        savedScope = repository
        captured = key
    }

    /**
     * Used for kinds 0 and 1, where captured is the query. create also uses it to build each fresh
     * copy, then stores the scope argument in savedScope.
     */
    constructor(captured: Any?, completion: Continuation<*>, kind: Int) : super(2, completion as Continuation<Any?>) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Returns a new instance of the same kind with state 0, carrying the captured data and placing
     * value where that kind's invokeSuspend reads it: savedScope for kinds 0 and 1, savedHolder
     * for kind 2, savedResult for kind 3. For kinds 2 and 3 it reads this instance's savedScope
     * and savedHolder, so those must still hold the constructor arguments when create is called.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val captured = this.captured
        when (kind) {
            0 -> {
                val continuation = CacheLoadContinuation(captured as ServiceQuery?, completion, 0)
                continuation.savedScope = value
                return continuation
            }
            1 -> {
                val continuation = CacheLoadContinuation(captured as DeviceCloudQuery?, completion, 1)
                continuation.savedScope = value
                return continuation
            }
            2 -> {
                val continuation = CacheLoadContinuation(savedScope as CardRepository, captured as String, completion)
                continuation.savedHolder = value
                return continuation
            }
            else -> {
                val continuation = CacheLoadContinuation(
                    savedHolder as StreamChannel,
                    savedScope as nc2,
                    captured as DataSource,
                    completion
                )
                continuation.savedResult = value
                return continuation
            }
        }
    }

    /**
     * Each call runs a new instance from state 0, so this instance only serves as a template.
     * Kinds 0 to 2 take a wc2 argument and kind 3 a WriterScope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result is whatever the copy's first invokeSuspend pass returns: either the final
        // value, or COROUTINE_SUSPENDED when that pass suspended.
        val kind = this.kind
        val unit = Unit
        return when (kind) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CacheLoadContinuation).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CacheLoadContinuation).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CacheLoadContinuation).invokeSuspend(unit)
            else -> (create(p1 as WriterScope?, p2 as Continuation<*>) as CacheLoadContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Serves both the first run and every resume. Each kind restores its locals from the saved*
     * fields according to state, sets a step, then loops over steps. A step that suspends saves
     * state and locals and returns COROUTINE_SUSPENDED, and the next resume starts again at the
     * top of this method.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind) {
            0 -> {
                // captured is the ServiceQuery. scope comes from create and is only used in
                // CHECK_CACHE to get the coroutine's job.
                val query = captured as ServiceQuery
                val scope = savedScope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                // These lateinit locals are filled either by the state branch or by earlier steps
                // in the same pass; the resume branches below assign the ones their step reads.
                lateinit var key: String
                lateinit var mutex: Mutex
                lateinit var ref: Ref.ObjectRef<Any?>
                lateinit var job: Job
                var value: Any? = null
                var info: CloudServiceInfo? = null
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The key joins namespace, name and variant with semicolons, and a missing
                        // variant becomes a dash: namespace "a", name "b" and variant null give
                        // "a;b;-".
                        key = "${query.namespace};${query.name};${query.variant ?: "-"}"
                        // The mutex is saved before the call because a suspension resumes in state
                        // 1, which reads it back from savedMutex for the f(null) after the read.
                        mutex = ServiceCache.mutex
                        savedScope = scope
                        savedKey = key
                        savedMutex = mutex
                        state = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        // When the mutex call returns without suspending, the same pass continues
                        // straight into CHECK_CACHE.
                        step = CHECK_CACHE
                    }
                    // Resumes after the first mutex call. scope is still available through
                    // savedScope because state 0 stored it again before suspending.
                    1 -> {
                        mutex = savedMutex as Mutex
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CHECK_CACHE
                    }
                    // States 2 and 5 come back from the mutex calls in WAIT_FOR_LOADER and
                    // READ_LOADER. Those steps park the mutex in savedResult, not savedMutex,
                    // which they clear.
                    2 -> {
                        ref = savedRef as Ref.ObjectRef<Any?>
                        mutex = savedResult as Mutex
                        job = savedJob as Job
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = READ_LOADER
                    }
                    // State 3 resumes after the X call on another coroutine's job. It restores
                    // job, ref and key and continues with the call that takes 100L.
                    3 -> {
                        job = savedJob as Job
                        ref = savedRef as Ref.ObjectRef<Any?>
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = RETRY_DELAY
                    }
                    // State 4 resumes after the call with 100L and goes back to comparing ref with
                    // this job.
                    4 -> {
                        job = savedJob as Job
                        ref = savedRef as Ref.ObjectRef<Any?>
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = WAIT_FOR_LOADER
                    }
                    5 -> {
                        ref = savedRef as Ref.ObjectRef<Any?>
                        mutex = savedResult as Mutex
                        job = savedJob as Job
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CLAIM_LOADER
                    }
                    // State 6 resumes after this coroutine's job was confirmed as loader and the
                    // mutex call for the final check returned.
                    6 -> {
                        mutex = savedResult as Mutex
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CHECK_FINAL
                    }
                    // State 7 resumes with the fetched service info as result, which becomes value
                    // for LOCK_STORE.
                    7 -> {
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        value = result
                        step = LOCK_STORE
                    }
                    // State 8 restores the fetched value twice: savedResult keeps it for the
                    // return, and savedHolder keeps the typed copy that is stored.
                    8 -> {
                        mutex = savedLock as Mutex
                        info = savedHolder as CloudServiceInfo?
                        value = savedResult
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = STORE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Steps chain inside one pass without returning. The loop exits only by returning
                // a value, returning COROUTINE_SUSPENDED or throwing.
                while (true) {
                    when (step) {
                        CHECK_CACHE -> {
                            // The map read sits in try with f(null) in finally, so f(null) runs on
                            // the same mutex even when the lookup or cast throws.
                            val entry = try {
                                ServiceCache.serviceInfoCache[key] as TimedEntry?
                            } finally {
                                mutex.f(null)
                            }
                            val cached = if (entry != null) entry.value as CloudServiceInfo? else null
                            // A stored null never counts as a hit. A fetch that returned null is
                            // cached as TimedEntry(null), and the next call fetches again.
                            if (cached != null && entry != null && !entry.isExpired()) {
                                return cached
                            }
                            // ref holds the job read from the entry. It starts with a null element
                            // and job is a non-null Job, so the first WAIT_FOR_LOADER pass always
                            // differs from job and goes on to read the map.
                            ref = Ref.ObjectRef<Any?>()
                            // scope must be non-null here. The job of its context is what gets
                            // written onto the entry and compared with ref later.
                            job = scope!!.coroutineContext.job
                            step = WAIT_FOR_LOADER
                        }
                        // Loop until this coroutine's job is the registered loader for the key
                        WAIT_FOR_LOADER -> {
                            // When ref already holds this job, control moves to LOCK_FINAL;
                            // otherwise the mutex call is made and the map is read again in
                            // READ_LOADER.
                            if (ref.element != job) {
                                mutex = ServiceCache.mutex
                                savedScope = null
                                savedKey = key
                                savedMutex = null
                                savedRef = ref
                                savedJob = job
                                // savedResult and savedHolder carry the mutex and ref across this
                                // suspension, and state 2 reads the mutex back from savedResult.
                                savedResult = mutex
                                savedHolder = ref
                                state = 2
                                if (mutex.d(this) === suspended) {
                                    return suspended
                                }
                                step = READ_LOADER
                            } else {
                                step = LOCK_FINAL
                            }
                        }
                        // Reads the job stored on the entry for the key, which is null when there
                        // is no entry or no job. If it is this job, the final check follows. If it
                        // is another job and a() returns true, the coroutine waits on it.
                        // Otherwise it tries to claim the entry.
                        READ_LOADER -> {
                            val running = try {
                                (ServiceCache.serviceInfoCache[key] as TimedEntry?)?.job
                            } finally {
                                mutex.f(null)
                            }
                            ref.element = running
                            if (ref.element != job) {
                                val current = ref.element as Job?
                                if (current != null && current.a()) {
                                    // Another coroutine is loading: wait for it, then retry shortly after
                                    val waiting = ref.element as Job
                                    savedScope = null
                                    savedKey = key
                                    savedMutex = null
                                    savedRef = ref
                                    savedJob = job
                                    savedResult = null
                                    savedHolder = null
                                    state = 3
                                    // If X returns without suspending, the same pass goes on to
                                    // RETRY_DELAY; otherwise state 3 continues there on resume.
                                    if (waiting.X(this) === suspended) {
                                        return suspended
                                    }
                                    step = RETRY_DELAY
                                } else {
                                    // The map is re-read in CLAIM_LOADER after another mutex call,
                                    // because its entry may have changed between the two mutex
                                    // sections.
                                    mutex = ServiceCache.mutex
                                    savedScope = null
                                    savedKey = key
                                    savedMutex = null
                                    savedRef = ref
                                    savedJob = job
                                    savedResult = mutex
                                    savedHolder = ref
                                    state = 5
                                    if (mutex.d(this) === suspended) {
                                        return suspended
                                    }
                                    step = CLAIM_LOADER
                                }
                            } else {
                                step = LOCK_FINAL
                            }
                        }
                        RETRY_DELAY -> {
                            // Unlike the other suspensions, savedResult and savedHolder are left
                            // as they are here, since states 3 and 4 do not read them.
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = ref
                            savedJob = job
                            state = 4
                            // After DelayOps.a(100L, this), WAIT_FOR_LOADER reads job under the
                            // mutex again rather than going to LOCK_FINAL. Only a successful claim
                            // leads there.
                            if (DelayOps.a(100L, this) === suspended) {
                                return suspended
                            }
                            step = WAIT_FOR_LOADER
                        }
                        // If the entry has a job and S() returns false, ref keeps the value read
                        // in READ_LOADER and the loop reads the map again. Otherwise this job is
                        // written onto the entry and ref becomes this job, which sends
                        // WAIT_FOR_LOADER on to LOCK_FINAL.
                        CLAIM_LOADER -> {
                            val claimed = try {
                                val cache = ServiceCache.serviceInfoCache
                                val entry = cache[key] as TimedEntry?
                                val running = entry?.job
                                if (running != null && !running.S()) {
                                    ref.element as Job?
                                } else {
                                    // An existing entry is reused, so it keeps its current value
                                    // and only job changes. A missing key gets a new
                                    // TimedEntry(null).
                                    val updated = cache[key] as TimedEntry? ?: TimedEntry(null)
                                    updated.job = job
                                    cache[key] = updated
                                    // U receives a CacheEntryCleanup for this key. The second
                                    // argument is 0 here and 1 in kind 1's copy of this step.
                                    job.U(CacheEntryCleanup(key, 0))
                                    job
                                }
                            } finally {
                                mutex.f(null)
                            }
                            // Whichever branch ran, the loop returns to WAIT_FOR_LOADER, which
                            // compares ref with job to see whether the claim took.
                            ref.element = claimed
                            step = WAIT_FOR_LOADER
                        }
                        // Reached only once ref holds this job. The mutex call is made once more
                        // so the cache can be rechecked before fetching.
                        LOCK_FINAL -> {
                            mutex = ServiceCache.mutex
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = mutex
                            savedHolder = null
                            state = 6
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            step = CHECK_FINAL
                        }
                        // Repeats the hit test of CHECK_CACHE, so a fresh value stored while this
                        // coroutine was waiting is returned without a fetch.
                        CHECK_FINAL -> {
                            val entry = try {
                                ServiceCache.serviceInfoCache[key] as TimedEntry?
                            } finally {
                                mutex.f(null)
                            }
                            val cached = if (entry != null) entry.value as CloudServiceInfo? else null
                            if (cached != null && entry != null && !entry.isExpired()) {
                                return cached
                            }
                            // fetchServiceInfo receives the query, not the key. The key is saved
                            // so the store step can still use it after the fetch resumes in state
                            // 7.
                            val api = Apis.instance.cloudServiceApi
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = null
                            state = 7
                            // A direct result skips state 7 and reaches LOCK_STORE in the same
                            // pass. COROUTINE_SUSPENDED returns here, and the value later arrives
                            // as result.
                            value = api.fetchServiceInfo(query, this)
                            if (value === suspended) {
                                return suspended
                            }
                            step = LOCK_STORE
                        }
                        // value may be null. It is stored as it is and also returned.
                        LOCK_STORE -> {
                            info = value as CloudServiceInfo?
                            mutex = ServiceCache.mutex
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = value
                            savedHolder = info
                            savedLock = mutex
                            state = 8
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            step = STORE
                        }
                        else -> {
                            try {
                                // This replaces the entry object, so the entry carrying this job
                                // as job leaves the map. The value is stored even when it
                                // is null.
                                ServiceCache.serviceInfoCache[key] = TimedEntry(info)
                            } finally {
                                mutex.f(null)
                            }
                            // Returns the fetched value itself, so a null fetch yields null to the
                            // caller, while the hit checks above only ever return a non-null
                            // value.
                            return value
                        }
                    }
                }
            }
            // Same algorithm as kind 0, applied to ServiceCache.deviceServiceCache with a
            // DeviceCloudQuery and fetchDeviceService, and with the same state and step numbers.
            1 -> {
                val query = captured as DeviceCloudQuery
                val scope = savedScope as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                lateinit var key: String
                lateinit var mutex: Mutex
                lateinit var ref: Ref.ObjectRef<Any?>
                lateinit var job: Job
                var value: Any? = null
                var response: DeviceCloudServiceResponse? = null
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The key is deviceId and service joined by a semicolon: deviceId "d1"
                        // with service "s" gives "d1;s".
                        key = "${query.deviceId};${query.service}"
                        mutex = ServiceCache.mutex
                        savedScope = scope
                        savedKey = key
                        savedMutex = mutex
                        state = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        step = CHECK_CACHE
                    }
                    1 -> {
                        mutex = savedMutex as Mutex
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CHECK_CACHE
                    }
                    2 -> {
                        ref = savedRef as Ref.ObjectRef<Any?>
                        mutex = savedResult as Mutex
                        job = savedJob as Job
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = READ_LOADER
                    }
                    3 -> {
                        job = savedJob as Job
                        ref = savedRef as Ref.ObjectRef<Any?>
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = RETRY_DELAY
                    }
                    4 -> {
                        job = savedJob as Job
                        ref = savedRef as Ref.ObjectRef<Any?>
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = WAIT_FOR_LOADER
                    }
                    5 -> {
                        ref = savedRef as Ref.ObjectRef<Any?>
                        mutex = savedResult as Mutex
                        job = savedJob as Job
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CLAIM_LOADER
                    }
                    6 -> {
                        mutex = savedResult as Mutex
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = CHECK_FINAL
                    }
                    7 -> {
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        value = result
                        step = LOCK_STORE
                    }
                    8 -> {
                        mutex = savedLock as Mutex
                        response = savedHolder as DeviceCloudServiceResponse?
                        value = savedResult
                        key = savedKey as String
                        ResultChecks.throwOnFailure(result)
                        step = STORE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        CHECK_CACHE -> {
                            val entry = try {
                                ServiceCache.deviceServiceCache[key] as TimedEntry?
                            } finally {
                                mutex.f(null)
                            }
                            val cached = if (entry != null) entry.value as DeviceCloudServiceResponse? else null
                            // Same hit rule as kind 0: a missing entry, a null value or an expired
                            // entry all fall through to the contention for the loader slot.
                            if (cached != null && entry != null && !entry.isExpired()) {
                                return cached
                            }
                            ref = Ref.ObjectRef<Any?>()
                            job = scope!!.coroutineContext.job
                            step = WAIT_FOR_LOADER
                        }
                        // Loop until this coroutine's job is the registered loader for the key
                        WAIT_FOR_LOADER -> {
                            if (ref.element != job) {
                                mutex = ServiceCache.mutex
                                savedScope = null
                                savedKey = key
                                savedMutex = null
                                savedRef = ref
                                savedJob = job
                                savedResult = mutex
                                savedHolder = ref
                                state = 2
                                if (mutex.d(this) === suspended) {
                                    return suspended
                                }
                                step = READ_LOADER
                            } else {
                                step = LOCK_FINAL
                            }
                        }
                        READ_LOADER -> {
                            val running = try {
                                (ServiceCache.deviceServiceCache[key] as TimedEntry?)?.job
                            } finally {
                                mutex.f(null)
                            }
                            ref.element = running
                            if (ref.element != job) {
                                val current = ref.element as Job?
                                if (current != null && current.a()) {
                                    // Another coroutine is loading: wait for it, then retry shortly after
                                    val waiting = ref.element as Job
                                    savedScope = null
                                    savedKey = key
                                    savedMutex = null
                                    savedRef = ref
                                    savedJob = job
                                    savedResult = null
                                    savedHolder = null
                                    state = 3
                                    if (waiting.X(this) === suspended) {
                                        return suspended
                                    }
                                    step = RETRY_DELAY
                                } else {
                                    mutex = ServiceCache.mutex
                                    savedScope = null
                                    savedKey = key
                                    savedMutex = null
                                    savedRef = ref
                                    savedJob = job
                                    savedResult = mutex
                                    savedHolder = ref
                                    state = 5
                                    if (mutex.d(this) === suspended) {
                                        return suspended
                                    }
                                    step = CLAIM_LOADER
                                }
                            } else {
                                step = LOCK_FINAL
                            }
                        }
                        RETRY_DELAY -> {
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = ref
                            savedJob = job
                            state = 4
                            if (DelayOps.a(100L, this) === suspended) {
                                return suspended
                            }
                            step = WAIT_FOR_LOADER
                        }
                        CLAIM_LOADER -> {
                            val claimed = try {
                                val cache = ServiceCache.deviceServiceCache
                                val entry = cache[key] as TimedEntry?
                                val running = entry?.job
                                if (running != null && !running.S()) {
                                    ref.element as Job?
                                } else {
                                    val updated = cache[key] as TimedEntry? ?: TimedEntry(null)
                                    updated.job = job
                                    cache[key] = updated
                                    // Passes 1 where kind 0 passes 0.
                                    job.U(CacheEntryCleanup(key, 1))
                                    job
                                }
                            } finally {
                                mutex.f(null)
                            }
                            ref.element = claimed
                            step = WAIT_FOR_LOADER
                        }
                        LOCK_FINAL -> {
                            mutex = ServiceCache.mutex
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = mutex
                            savedHolder = null
                            state = 6
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            step = CHECK_FINAL
                        }
                        CHECK_FINAL -> {
                            val entry = try {
                                ServiceCache.deviceServiceCache[key] as TimedEntry?
                            } finally {
                                mutex.f(null)
                            }
                            val cached = if (entry != null) entry.value as DeviceCloudServiceResponse? else null
                            if (cached != null && entry != null && !entry.isExpired()) {
                                return cached
                            }
                            val api = Apis.instance.cloudServiceApi
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = null
                            state = 7
                            value = api.fetchDeviceService(query, this)
                            if (value === suspended) {
                                return suspended
                            }
                            step = LOCK_STORE
                        }
                        LOCK_STORE -> {
                            response = value as DeviceCloudServiceResponse?
                            mutex = ServiceCache.mutex
                            savedScope = null
                            savedKey = key
                            savedMutex = null
                            savedRef = null
                            savedJob = null
                            savedResult = value
                            savedHolder = response
                            savedLock = mutex
                            state = 8
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            step = STORE
                        }
                        else -> {
                            try {
                                // Stores the response even when it is null, replacing the entry
                                // object as in kind 0.
                                ServiceCache.deviceServiceCache[key] = TimedEntry(response)
                            } finally {
                                mutex.f(null)
                            }
                            return value
                        }
                    }
                }
            }
            // Reads the cards for one key from the repository's entries. If they are absent or
            // expired, it waits through CardRepository.awaitPending, rechecks, then fetches,
            // stores and returns them.
            2 -> {
                val repository = savedScope as CardRepository
                // repository and mutex are read from savedScope on every pass. This kind never
                // clears savedScope, so they stay available in all states.
                val mutex = repository.mutex as Mutex
                val key = captured as String
                // scope is savedHolder from create. It stays valid only on the first pass and in
                // state 1, since READ_CARDS clears savedHolder before the next suspension.
                val scope = savedHolder as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                // readKey, readRepository and readMutex are the values used inside a read. They
                // come from locals on a direct pass and from saved fields after a resume.
                lateinit var readKey: String
                lateinit var readRepository: CardRepository
                lateinit var readMutex: Mutex
                var fetched: Any? = null
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        savedHolder = scope
                        savedMutex = mutex
                        savedRef = repository
                        savedKey = key
                        state = 1
                        if (mutex.d(this) === suspended) {
                            return suspended
                        }
                        readRepository = repository
                        readMutex = mutex
                        readKey = key
                        step = READ_CARDS
                    }
                    // State 1 resumes after the first mutex call and restores the read values from
                    // savedKey, savedRef and savedMutex.
                    1 -> {
                        readKey = savedKey as String
                        readRepository = savedRef as CardRepository
                        readMutex = savedMutex as Mutex
                        ResultChecks.throwOnFailure(result)
                        step = READ_CARDS
                    }
                    // State 2 resumes after awaitPending and goes on to the second mutex call.
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        step = LOCK_CARDS_AGAIN
                    }
                    // State 3 keeps the same three values in other slots (savedResult, savedJob,
                    // savedLock), filled in LOCK_CARDS_AGAIN.
                    3 -> {
                        readKey = savedResult as String
                        readRepository = savedJob as CardRepository
                        readMutex = savedLock as Mutex
                        ResultChecks.throwOnFailure(result)
                        step = READ_CARDS_AGAIN
                    }
                    // State 4 delivers the fetched CardResponse as result.
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        fetched = result
                        step = STORE_CARDS
                    }
                    // State 5 resumes after store. The response was parked in savedResult, and a
                    // key missing from its cards map yields an empty list.
                    5 -> {
                        val stored = savedResult as CardResponse
                        ResultChecks.throwOnFailure(result)
                        val cards = stored.cards[key] as List<*>?
                        return Collections.singletonMap(key, cards ?: emptyList())
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        // A hit needs non-null cards and isExpired returning false for the stored
                        // timestamp. A missing entry leaves both cards and timestamp null.
                        READ_CARDS -> {
                            var cards: List<*>? = null
                            var timestamp: Long? = null
                            try {
                                @Suppress("UNCHECKED_CAST")
                                val cached = (readRepository.entries as LinkedHashMap<Any?, Any?>)[readKey] as CachedCards?
                                cards = if (cached != null) cached.cards else null
                                timestamp = if (cached != null) cached.timestamp else null
                            } finally {
                                readMutex.f(null)
                            }
                            if (cards != null && !CardRepository.isExpired(repository, timestamp)) {
                                return Collections.singletonMap(key, cards)
                            }
                            // Before waiting, U receives a KeyedCallback built from the
                            // repository, the key and 17; awaitPending then gets the same job and
                            // key.
                            val job = scope!!.coroutineContext.job
                            job.U(KeyedCallback(repository, key, 17))
                            savedHolder = null
                            savedMutex = null
                            savedRef = null
                            savedKey = null
                            state = 2
                            // If awaitPending returns directly, the pass continues to
                            // LOCK_CARDS_AGAIN without suspending.
                            if (CardRepository.awaitPending(repository, job, key, this) === suspended) {
                                return suspended
                            }
                            step = LOCK_CARDS_AGAIN
                        }
                        // The second mutex call lets the entries map be read again after the wait,
                        // so cards stored for the key meanwhile are returned without a fetch.
                        LOCK_CARDS_AGAIN -> {
                            savedHolder = null
                            savedMutex = null
                            savedRef = null
                            savedKey = null
                            savedLock = mutex
                            savedJob = repository
                            savedResult = key
                            state = 3
                            if (mutex.d(this) === suspended) {
                                return suspended
                            }
                            readRepository = repository
                            readKey = key
                            readMutex = mutex
                            step = READ_CARDS_AGAIN
                        }
                        READ_CARDS_AGAIN -> {
                            var cards: List<*>? = null
                            var timestamp: Long? = null
                            try {
                                @Suppress("UNCHECKED_CAST")
                                val cached = (readRepository.entries as LinkedHashMap<Any?, Any?>)[readKey] as CachedCards?
                                cards = if (cached != null) cached.cards else null
                                timestamp = if (cached != null) cached.timestamp else null
                            } finally {
                                readMutex.f(null)
                            }
                            if (cards != null && !CardRepository.isExpired(repository, timestamp)) {
                                return Collections.singletonMap(key, cards)
                            }
                            // Only this one key is requested, as a single-element list.
                            val api = Apis.instance.deviceApi
                            val keys = listOf(key)
                            savedHolder = null
                            savedMutex = null
                            savedRef = null
                            savedKey = null
                            savedLock = null
                            savedJob = null
                            savedResult = null
                            state = 4
                            fetched = api.fetchCards(keys, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            step = STORE_CARDS
                        }
                        else -> {
                            // The whole response goes to store together with
                            // AppWallClock.now(true); only afterwards is this key's list picked
                            // out.
                            val response = fetched as CardResponse
                            val now = AppWallClock.now(true)
                            savedHolder = null
                            savedMutex = null
                            savedRef = null
                            savedKey = null
                            savedLock = null
                            savedJob = null
                            savedResult = response
                            state = 5
                            if (CardRepository.store(repository, response, now, this) === suspended) {
                                return suspended
                            }
                            // Same empty-list fallback as state 5. Collections.singletonMap
                            // returns an immutable map holding exactly this key.
                            val cards = response.cards[key] as List<*>?
                            return Collections.singletonMap(key, cards ?: emptyList())
                        }
                    }
                }
            }
            else -> {
                // Repeats a TRANSFER step and a FLUSH step until the channel is closed, the
                // context is no longer active or counter.g drops below 0, then closes the channel.
                // A failure anywhere ends the loop; the channel is still closed and the failure is
                // rethrown.
                val suspended = COROUTINE_SUSPENDED
                var closeable: Closeable? = null
                lateinit var writer: WriterScope
                lateinit var channel: StreamChannel
                lateinit var context: nc2
                lateinit var source: DataSource
                lateinit var counter: s38
                var failure: Throwable? = null
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        writer = savedResult as WriterScope
                        channel = savedHolder as StreamChannel
                        // closeable is the same StreamChannel object, kept separately so the close
                        // logic below runs on it whichever path leads there.
                        closeable = channel
                        context = savedScope as nc2
                        source = captured as DataSource
                        // If creating s38 throws, the failure is recorded and the loop below never
                        // runs, so the uninitialized counter is never read.
                        try {
                            counter = s38()
                        } catch (e: Throwable) {
                            failure = e
                        }
                        step = TRANSFER
                    }
                    // States 1 and 2 restore the same six slots. State 1 resumes after the qcb.c
                    // call and continues with FLUSH; state 2 resumes after the h call and
                    // continues with TRANSFER.
                    1, 2 -> {
                        counter = savedJob as s38
                        channel = savedRef as StreamChannel
                        source = savedLock as DataSource
                        context = savedMutex as nc2
                        closeable = savedKey as Closeable?
                        writer = savedResult as WriterScope
                        // Anything ResultChecks.throwOnFailure throws on resume is kept as failure rather than escaping,
                        // so the close below still runs.
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            failure = e
                        }
                        step = if (state == 1) FLUSH else TRANSFER
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var finished = false
                // The loop runs only while no failure is recorded. An exception from either step
                // is caught, ends the loop and reaches the close logic.
                while (failure == null && !finished) {
                    try {
                        if (step == TRANSFER) {
                            // Any one of three conditions ends the loop normally: isOpen() returns
                            // false, context.isActive is false, or counter.g is negative.
                            if (!channel.isOpen() || !context.isActive || counter.g < 0) {
                                finished = true
                            } else {
                                val target = writer.g
                                // A new ChannelTransfer is built on every TRANSFER pass from the
                                // counter, channel, source and context, and passed to qcb.c
                                // together with writer.g.
                                val transfer = ChannelTransfer(counter, channel, source, context, 1)
                                savedResult = writer
                                savedKey = closeable
                                savedMutex = context
                                savedLock = source
                                savedRef = channel
                                savedJob = counter
                                state = 1
                                if (qcb.c(target, transfer, this) === suspended) {
                                    return suspended
                                }
                                step = FLUSH
                            }
                        } else {
                            // Calls h on writer.g cast to fc1, then returns to TRANSFER, so every
                            // qcb.c call is followed by one h call before the stop conditions are
                            // checked again.
                            val target = writer.g
                            savedResult = writer
                            savedKey = closeable
                            savedMutex = context
                            savedLock = source
                            savedRef = channel
                            savedJob = counter
                            state = 2
                            if ((target as fc1).h(this) === suspended) {
                                return suspended
                            }
                            step = TRANSFER
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On a normal end the channel is closed. A close failure is thrown as it is; with
                // no close failure the result is Unit.
                val error = failure
                if (error == null) {
                    var closeFailure: Throwable? = null
                    if (closeable != null) {
                        try {
                            closeable.close()
                        } catch (e: Throwable) {
                            closeFailure = e
                        }
                    }
                    if (closeFailure != null) {
                        throw closeFailure
                    }
                    return Unit
                }
                // On a failure end the channel is still closed, any close failure is attached to
                // the original as suppressed, and the original is thrown.
                if (closeable != null) {
                    try {
                        closeable.close()
                    } catch (e: Throwable) {
                        error.addSuppressed(e)
                    }
                }
                throw error
            }
        }
    }

    /**
     * Step numbers overlap between kinds. Each set is compared only inside its own kind's loop,
     * and they are separate from the state numbers that mark resume points.
     */
    private companion object {
        // Steps of the cached service loads (kinds 0 and 1)
        const val CHECK_CACHE = 0
        const val WAIT_FOR_LOADER = 1
        const val READ_LOADER = 2
        const val RETRY_DELAY = 3
        const val CLAIM_LOADER = 4
        const val LOCK_FINAL = 5
        const val CHECK_FINAL = 6
        const val LOCK_STORE = 7
        /**
         * STORE is reached through the else branch of the kind 0 and kind 1 loops, so any step
         * number not matched above ends up there.
         */
        const val STORE = 8

        // Steps of the card load (kind 2)
        const val READ_CARDS = 0
        const val LOCK_CARDS_AGAIN = 1
        const val READ_CARDS_AGAIN = 2
        /**
         * STORE_CARDS is handled by the else branch of the kind 2 loop.
         */
        const val STORE_CARDS = 3

        // Steps of the channel transfer (kind 3)
        const val TRANSFER = 0
        const val FLUSH = 1
    }
}
