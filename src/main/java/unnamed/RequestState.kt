package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * One device binding request, carried in the coroutine context of its jobs: the device's serial
 * number, timeout and timezone, the setup state each path reached (A: the LAN search, B: the pair
 * key), their jobs, what is known of the pair key, and the failure result of each path.
 */
class RequestState(
    var serialNumber: String,
    val timeout: Int?,
    val timezone: String,
) : AbstractCoroutineContextElement(RequestState) {
    companion object Key : CoroutineContext.Key<RequestState>

    /** The tag this request logs and searches under: the serial number it was started for. */
    val logTag: String = serialNumber

    /** The timeout in seconds, null for the default. */
    val timeoutSeconds: Int?
        get() = timeout

    var stateA: DeviceSetupState? = null
    var stateB: DeviceSetupState? = null

    /** The LAN search path's state (stateA). */
    var state: DeviceSetupState?
        get() = stateA
        set(value) {
            stateA = value
        }

    /** The pair key path's state (stateB). */
    var deviceState: DeviceBindState?
        get() = stateB
        set(value) {
            stateB = value
        }

    var step: BindStepInfo? = null
    var job: Job? = null
    var jobB: Job? = null

    /** The LAN search job (job). */
    var jobA: Job?
        get() = job
        set(value) {
            job = value
        }

    var startTime: Long? = null
    var pairKey: Any? = null
    var pairTime: Long? = null
    var keyExpirationInMillis: Long? = null
    var deviceList: String? = null

    /**
     * The failure result of each path, null while it has not failed: error1 the LAN search's,
     * error2 the pair key's. The binding's result (BindingTask) reports an error only when both
     * have failed.
     */
    @Volatile
    var error1: Any? = null

    @Volatile
    var error2: Any? = null

    /** The pair key path's state as the binding's result gives it: stateB, SEARCHING_DEVICE before it has one. */
    val pendingState: DeviceSetupState
        get() = stateB ?: DeviceSetupState.SEARCHING_DEVICE

    @Volatile
    var completed: Boolean = false
        private set

    /** Whether binding still goes on: it has neither completed nor failed on both paths. */
    val isActive: Boolean
        get() = !completed && (error1 == null || error2 == null)

    /** Stops the request: cancels its LAN search and pair key jobs (stopBinding, stopAllBindingTasks). */
    fun cancel() {
        job?.cancel()
        jobB?.cancel()
    }

    /** Marks the request complete, so its polling jobs stop. */
    fun notifyCompletion() {
        completed = true
    }
}
