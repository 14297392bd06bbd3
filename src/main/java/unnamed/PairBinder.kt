/*
 * PairBinder tracks device pairing and binding requests in process-wide state: an id counter,
 * pending request maps keyed by request id, and a PairInfo cache that is read and written only
 * under a mutex. bindFromNewApi sends serial numbers that match the empty pattern to
 * bindFromCache, which fetches a pair key. bindFromKey receives a pair key from its caller. Both
 * reset any earlier RequestState for the same request id, register a new one, and may launch LAN
 * and pair jobs on GlobalScope that the next reset cancels. bindDevice turns a server bind step
 * into a DeviceSetupState, and the onX callbacks link serial numbers and signal completion on a
 * RequestState.
 */
package unnamed

import com.netviewtech.sdk.http.NVHttpResponseException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object PairBinder {

    /**
     * Shared counter behind nextId; it starts at 0, so the first id handed out is 1.
     */
    var id = 0L
    /**
     * Request id ("$Nv_" plus serial number) to RequestState; a new bind for the same serial
     * overwrites the entry after resetting the old one.
     */
    val pendingPairs = LinkedHashMap<String, RequestState>()
    /**
     * Request id to a serial number that bindDevice links to the bound device; bindDevice removes
     * the entry when it reads it.
     */
    val pendingRequests = LinkedHashMap<String, String>()
    /**
     * Guards cache in loadPairInfo and replaceJob; the state fields and the two pending maps are
     * updated outside it.
     */
    val lock = Mutex()
    val cache = LinkedHashMap<String, PairInfo>()

    suspend fun loadPairInfo(
        requestId: String,
        state: RequestState?,
    ) {
        val info = lock.withLock { cache[requestId] }
        if (state != null) {
            state.pairKey = info?.key?.key
            // With no cache entry, pairKey and keyExpirationInMillis become null, but pairTime
            // keeps whatever value it already had.
            state.pairTime = if (info != null) info.time else state.pairTime
            state.keyExpirationInMillis = info?.key?.expirationInMillis()
            // Snapshot of every known device, rendered with toString and joined with the default
            // ", " separator.
            state.deviceList = DeviceManager.devices.values.toList().joinToString(transform = { it.toString() })
        }
    }

    suspend fun onRegisteredToUser(
        serialNumber: String,
        state: RequestState,
    ) {
        state.stateA = DeviceSetupState.REGISTERED_TO_USER
        // stateA reads REGISTERED_TO_USER while link suspends, then reaches COMPLETE before
        // waiters are notified.
        DeviceLinker.link(serialNumber, state.serialNumber)
        state.stateA = DeviceSetupState.DEVICE_INITIALIZED
        state.stateA = DeviceSetupState.COMPLETE
        state.notifyCompletion()
    }

    suspend fun onDeviceInitialized(
        serialNumber: String,
        state: RequestState,
    ) {
        // Unlike onRegisteredToUser, this path tracks progress in stateB and only changes it after
        // the link finishes.
        DeviceLinker.link(serialNumber, state.serialNumber)
        state.stateB = DeviceSetupState.DEVICE_INITIALIZED
        state.stateB = DeviceSetupState.COMPLETE
        state.notifyCompletion()
    }

    suspend fun bindDevice(
        requestId: String,
        nvsn: String,
        utm: String?,
    ): BindResult {
        try {
            val bindStep = ApiHolder.api.getBindStep(requestId)
            val step = bindStep?.step
            // A missing response or step is thrown here and then caught below, so it reaches
            // callers as a NetworkTimeout error.
            if (bindStep == null || step == null) {
                val error = "Invalid A4xDeviceBindStep:$bindStep, requestId:$requestId, utm:$utm!"
                AppHelper.errorMessage(6, null, error, null)
                throw Exception(error)
            }
            val serialNumber = bindStep.serialNumber
            val basicInfo: DeviceBasicInfo? =
                if (serialNumber.isNotEmpty() && (nvsn == "AIC111111111111" || !PatternUtils.matchesPattern(nvsn))) {
                    try {
                        withContext(Dispatchers.IO) { AccountManager.deviceApi.getDeviceBasicInfo(serialNumber) }
                    } catch (e: Exception) {
                        AppHelper.errorMessage(
                            6,
                            null,
                            "Failed to get device basic info for ${bindStep.serialNumber}, err:${e.message}",
                            null,
                        )
                        null
                    }
                } else {
                    null
                }
            AppHelper.infoMessage("a4x binding step:$step, nvsn:$nvsn, utm:$utm")
            // An in-range step maps directly to its enum entry; for example, step 2 with bindId 7
            // gives entries[2] and the step id "7:2". A negative step falls through to the
            // completion path.
            if (step >= 0 && step < DeviceSetupState.entries.size) {
                return BindResult(
                    bindStep.serialNumber,
                    basicInfo?.modelNo,
                    DeviceSetupState.entries[step],
                    BindStepInfo("${bindStep.bindId}:$step", nextId(), null),
                )
            }
            // the step is past the known states: link the devices and report completion
            val linkedSerialNumber = pendingRequests.remove(requestId)
            // Linking happens only when an earlier request recorded a non-empty partner serial for
            // this request id.
            if (!linkedSerialNumber.isNullOrEmpty()) {
                DeviceLinker.link(bindStep.serialNumber, linkedSerialNumber)
            }
            return BindResult(
                bindStep.serialNumber,
                basicInfo?.modelNo,
                DeviceSetupState.COMPLETE,
                BindStepInfo("${bindStep.bindId}:$step", nextId(), null),
            )
        } catch (e: Exception) {
            // Cancellation is rethrown unchanged so that coroutine cancellation still propagates.
            if (e is CancellationException) throw e
            // Anything other than a cancellation or a TimerException, including the exception thrown
            // above for a missing step, is reported with the NetworkTimeout code.
            if (e !is TimerException) {
                throw NVHttpResponseException(e.message, ApiResultCode.NetworkTimeout.value, null)
            }
            // Any other timer code is passed to the caller as its own error code. An expired
            // request instead returns SEARCHING_DEVICE with no serial number or bind id.
            if (e.code != ErrorCode.BindDeviceRequestExpired.value) {
                throw NVHttpResponseException("addx error", e.code, null)
            }
            return BindResult(
                null,
                null,
                DeviceSetupState.SEARCHING_DEVICE,
                BindStepInfo(null, nextId(), null),
            )
        }
    }

    /**
     * Each round makes one status call; a thrown exception and a null result both count as a
     * failed round. With maxRounds 3, rounds 1, 2 and 3 are tried and then null is returned, with
     * no pause between rounds. A maxRounds of 1 or less gives a single attempt.
     */
    suspend fun getPairStatusWithRetry(
        serialNumber: String,
        key: KeyPair,
        maxRounds: Int,
    ): GetPairBindingStatusResponse? {
        var round = 1
        while (true) {
            var status: GetPairBindingStatusResponse? = null
            try {
                status = withContext(Dispatchers.IO) { NetvueApi.getNetvuePairStatus(key, serialNumber) }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (e !is CancellationException) {
                    AppHelper.errorMessage(
                        6,
                        null,
                        "[$serialNumber] getNetvuePairStatus failed(round $round): ${e.stackTraceToString()}",
                        null,
                    )
                }
            }
            if (status != null) {
                return status
            }
            if (round >= maxRounds) {
                return null
            }
            round++
        }
    }

    // Waits for a running job stored under the key to finish before installing the given job in its place.
    suspend fun replaceJob(
        job: Deferred<*>,
        key: String,
        getJob: (PairInfo) -> Deferred<*>?,
        setJob: (PairInfo, Deferred<*>) -> Unit,
    ) {
        var current: Deferred<*>?
        do {
            // A missing cache entry, or a getJob that returns null, counts as a free slot.
            current = lock.withLock { cache[key]?.let(getJob) }
            if (current == job) {
                return
            }
            val running = current
            if (running != null && running.isActive) {
                // Waits for the running job to end, then pauses 10 ms before the loop reads the
                // slot again.
                running.join()
                delay(10L)
            } else {
                current = lock.withLock {
                    val existing = cache[key]?.let(getJob)
                    // Rechecked under the lock because another caller may have installed an
                    // unfinished job since the read above; in that case current is left unchanged
                    // and the loop runs again.
                    if (existing != null && !existing.isCompleted) {
                        current
                    } else {
                        // Creates the PairInfo on first use so that the job can be stored even if
                        // loadPairInfo has nothing cached yet.
                        val info = cache[key] ?: PairInfo()
                        setJob(info, job)
                        cache[key] = info
                        job
                    }
                }
            }
        } while (current != job)
    }

    fun nextId(): Long {
        if (id > Long.MAX_VALUE) {
            id = 0L
        }
        // Increments the shared counter and returns the new value.
        id += 1L
        return id
    }

    fun startLanJob(state: RequestState) {
        // Adding state to Dispatchers.IO requires RequestState to be a CoroutineContext element.
        // The job is kept in state.job so that a later bind for the same serial can cancel it.
        state.job = GlobalScope.launch(Dispatchers.IO + state) {
            LanBinding.start()
        }
    }

    fun expJob(
        state: RequestState,
        key: KeyPair,
        expirationSeconds: Long,
        utm: String?,
    ) {
        // Stored in jobB, which the reset blocks in bindFromKey and bindFromCache cancel.
        state.jobB = GlobalScope.launch(Dispatchers.IO + state) {
            PairBinding.start(expirationSeconds, key, utm)
        }
    }

    suspend fun getPairKey(
        serialNumber: String,
        minExpirationInMillis: Int,
        timeoutInMillis: Long,
    ): KeyPair? {
        return try {
            withContext(Dispatchers.IO) {
                NetvueApi.getPairKey(serialNumber, minExpirationInMillis, timeoutInMillis)
            }
        } catch (e: Exception) {
            // Failures other than cancellation are logged at level 2 and reported as a null key.
            if (e is CancellationException) throw e
            LogUtils.logWithTag(PairBinder::class.java, AppHelper.ZERO, "Get pair key failed: ${e.message}", 2)
            null
        }
    }

    suspend fun bindFromNewApi(
        serialNumber: String,
        ssid: String,
        password: String,
        timezone: String,
        language: String,
        timeout: Int?,
        utm: String?,
        allowLan: Boolean,
        allowPair: Boolean,
    ): PairResult? {
        // Serial numbers matching the empty pattern go through the cached-key flow. Others must
        // match PATTERN and are bound by code, and the serial number itself is not passed on.
        if (PatternUtils.EMPTY_PATTERN.matches(serialNumber)) {
            return bindFromCache(
                serialNumber,
                ssid,
                password,
                timezone,
                language,
                timeout,
                utm,
                allowLan,
                allowPair,
            )
        }
        if (!PatternUtils.PATTERN.matches(serialNumber)) {
            throw NVHttpResponseException("invalid serialNumber", ApiResultCode.InvalidParam.value, null)
        }
        return withContext(Dispatchers.IO) {
            NetvueApi.bindByCode(language, utm, ssid, password, timezone)
        }
    }

    suspend fun bindFromKey(
        serialNumber: String,
        key: KeyPair,
        timezone: String,
        timeout: Int?,
        utm: String?,
        allowLan: Boolean,
        allowPair: Boolean,
    ): PairResult? {
        // The backslash yields a literal "$Nv_" prefix instead of a string template.
        val requestId = "\$Nv_$serialNumber"
        // clear old pending request if exists
        pendingPairs[requestId]?.apply {
            stateA = DeviceSetupState.SEARCHING_DEVICE
            step = null
            job?.cancel()
            stateB = DeviceSetupState.SEARCHING_DEVICE
            jobA = null
            jobB?.cancel()
        }
        val state = RequestState(serialNumber, timeout, timezone)
        pendingPairs[requestId] = state
        AppHelper.infoMessage(
            buildString {
                append("[").append(serialNumber)
                append("] utm:").append(utm)
                append(", requestId:").append(requestId)
                append(", tz:").append(timezone)
                append(", allowLan:").append(allowLan)
                append(", allowPair:").append(allowPair)
            }
        )
        // The LAN job is started before the key is checked, so it keeps running even when this
        // method returns null.
        if (allowLan) {
            startLanJob(state)
        }
        val expiration = key.expirationInMillis()
        // A null expiration counts as 0, so it fails the 3000 ms minimum.
        return if (key.isValid(3000, serialNumber) && (expiration ?: 0L) >= 3000L) {
            AppHelper.infoMessage(
                "[$serialNumber] start pair binding(expirationInMillis: $expiration, key:${key.key}).",
            )
            // Whole seconds, truncated; for example, 45500 ms gives 45.
            val expirationS = (expiration ?: 0L) / 1000L
            if (allowPair) {
                // start expire job
                expJob(state, key, expirationS, utm)
            }
            PairResult(
                key = requestId,
                expirationTs = "key:${key.key}, expiration:$expirationS",
            )
        } else {
            AppHelper.infoMessage(
                "[$serialNumber] failed to get valid pair key(expirationInMillis:$expiration, key:$key), skipping...",
            )
            null
        }
    }

    suspend fun bindFromCache(
        serialNumber: String,
        ssid: String,
        password: String,
        timezone: String,
        language: String,
        timeout: Int?,
        utm: String?,
        allowLan: Boolean,
        allowPair: Boolean,
    ): PairResult? {
        val requestId = "\$Nv_$serialNumber"
        // clear old pending request if exists
        pendingPairs[requestId]?.apply {
            stateA = DeviceSetupState.SEARCHING_DEVICE
            step = null
            job?.cancel()
            stateB = DeviceSetupState.SEARCHING_DEVICE
            jobA = null
            jobB?.cancel()
        }
        val state = RequestState(serialNumber, timeout, timezone)
        pendingPairs[requestId] = state
        AppHelper.infoMessage(
            buildString {
                append("[").append(serialNumber)
                append("] utm:").append(utm)
                append(", requestId:").append(requestId)
                append(", ssid:").append(ssid)
                append(", lang:").append(language)
                append(", tz:").append(timezone)
                append(", allowLan:").append(allowLan)
                append(", allowPair:").append(allowPair)
            }
        )
        if (allowLan) {
            startLanJob(state)
        }
        // The default timeout is 30 s, giving 30000 ms; a timeout of 10 gives 10000 ms.
        val timeoutInMillis = (timeout ?: 30) * 1000L
        val pair = getPairKey(serialNumber, 5000, timeoutInMillis)
        val expiration = pair?.expirationInMillis()
        // The minimum here is 5000 ms, stricter than the 3000 ms bindFromKey accepts for a key its
        // caller supplies.
        if (pair != null && pair.isValid(5000, serialNumber) && (expiration ?: 0L) >= 5000L) {
            AppHelper.infoMessage(
                "[$serialNumber] start pair binding(expirationInMillis: $expiration, key:${pair.key}).",
            )
            val expirationS = (expiration ?: 0L) / 1000L
            // Newline-separated fields in a fixed order: ssid, password, language, key, version.
            // Whatever reads extra depends on this order.
            val extra = "$ssid\n$password\n$language\n${pair.key}\n${pair.version}"
            if (allowPair) {
                // start expire job
                expJob(state, pair, expirationS, utm)
            }
            return PairResult(
                key = requestId,
                extra = extra,
                expirationTs = "key:${pair.key}, expiration:$expirationS",
            )
        } else {
            AppHelper.infoMessage(
                "[$serialNumber] failed to get valid pair key(expirationInMillis:$expiration, key:$pair), skipping...",
            )
            return null
        }
    }
}
