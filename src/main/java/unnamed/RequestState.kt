package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * One device binding request, carried in the coroutine context of its jobs: the device's serial
 * number, timeout and timezone, the setup state each path reached (A: the LAN search, B: the pair
 * key), their jobs, what is known of the pair key, and the failure result if one ended it.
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

    /** The result that ended the request when it failed, null while it has not. */
    @Volatile
    var result: Any? = null

    @Volatile
    var completed: Boolean = false
        private set

    /** Whether binding still goes on: it has neither completed nor failed. */
    val isActive: Boolean
        get() = !completed && result == null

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
