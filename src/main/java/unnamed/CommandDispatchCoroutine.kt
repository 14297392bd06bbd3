/*
 * Turns a switchId and an argument into a device control. Id 0 sends a LightCommand with the
 * argument cast to Boolean. Any other id reads "xDegree" and "yDegree" from a map and sends a
 * PtzCommand. The target depends on the renderer's type: for a LivePlayer it is the current
 * source, and for a LiveSessionController it is the session source at currentIndex, reached
 * through sendCommand with 0. Every failure in either branch, including a bad cast of the
 * argument, is caught and logged against the scope's class. No exception leaves the launched job.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The live player's enableWhiteLight (switchId 0) and ptzControl jobs, launched by the player's
 * method handler (LiveStreamCoroutine) on the bridge's executor as a Function2 (scope, continuation).
 */
class CommandDispatchCoroutine(
    val arg: Any?,
    val `$receiver`: LivePlayerBridge,
    val switchId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts host to LivePlayerBridge, so any other LiveHost throws ClassCastException. The
     * completion argument is dropped.
     */
    constructor(arg: Any?, host: LiveHost, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, switchId: Int) :
        this(arg, host as LivePlayerBridge, switchId)

    /**
     * Starts run with the given continuation and no interceptor. It returns the suspension marker
     * if run suspends, otherwise the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    suspend fun run(`$this$launch`: CoroutineScope) {
        when (switchId) {
            0 -> {
                try {
                    val enabled = arg as Boolean
                    when (val ctrl = `$receiver`.renderer) {
                        is LivePlayer -> ctrl.currentSource()?.handleCommand(LightCommand(enabled))
                        is LiveSessionController -> {
                            val sources = ctrl.sessionManager.sources
                            // getOrNull gives null when currentIndex is out of range, and then no
                            // command is sent. An element of another type fails the cast and is
                            // caught below.
                            val primary = (sources as List<*>).getOrNull(ctrl.sessionManager.currentIndex) as SensorSource?
                            primary?.sendCommand(0, LightCommand(enabled))
                        }
                    }
                } catch (e: Throwable) {
                    logErrorFor(
                        `$this$launch`.javaClass,
                        "Failed to enableWhiteLight. cause: ${e.describe()}"
                    )
                }
            }

            else -> {
                try {
                    // A null arg leaves both degrees at 0, and a missing key also gives 0. A
                    // non-map arg or a non-Int value throws ClassCastException, which is logged as
                    // a ptzControl failure.
                    val map = arg as Map<*, *>?

                    val xDegree = map?.get("xDegree") as Int? ?: 0

                    val yDegree = arg?.get("yDegree") as Int? ?: 0
                    when (val ctrl = `$receiver`.renderer) {
                        is LivePlayer -> {
                            val source = ctrl.currentSource()
                            source?.handleCommand(PtzCommand(xDegree, yDegree))
                        }
                        is LiveSessionController -> {
                            val sources = ctrl.sessionManager.sources
                            // The same primary-source lookup as the light branch, so an
                            // out-of-range index silently sends nothing.
                            val primary = (sources as List<*>).getOrNull(ctrl.sessionManager.currentIndex) as SensorSource?
                            primary?.sendCommand(0, PtzCommand(xDegree, yDegree))
                        }
                    }
                } catch (e2: Throwable) {
                    logErrorFor(
                        `$this$launch`.javaClass,
                        "Failed to ptzControl. cause: ${e2.describe()}"
                    )
                }
            }
        }
    }
}
