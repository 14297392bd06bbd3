/*
 * Runs one of three suspend tasks for a FlowOwner, picked by mode. Mode 0 calls FlowOwner.refresh
 * and returns Unit. Mode 1 waits on the owner's initializer, then collects repository updates
 * through a flow built with BufferOverflow.DROP_OLDEST into a StateCollector. Mode 2 returns the
 * current status when it is a LoadingState. Otherwise it runs prepare and then load, and turns a
 * prepare failure into a LoadFailure result.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlowCollectCoroutine(
    @JvmField val owner: FlowOwner,
    continuation: Continuation?,
    @JvmField val mode: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField var state: Int = 0

    /**
     * The value is ignored, and any mode other than 0 or 1 becomes 2, so each copy keeps its task.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (mode) {
            0 -> FlowCollectCoroutine(owner, completion, 0)
            1 -> FlowCollectCoroutine(owner, completion, 1)
            else -> FlowCollectCoroutine(owner, completion, 2)
        }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation?) as FlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val done: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        val label = state
        // Each mode numbers its own states: mode 0 uses 0 and 1, and modes 1 and 2 use 0 to 2; an
        // unknown label fails.
        return when (mode) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(outcome)
                        done
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    state = 1
                    // Unit is returned directly when refresh finishes without suspending, and
                    // again on the state 1 resume.
                    if (FlowOwner.refresh(owner, this) === suspended) suspended else done
                }
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(outcome)
                            return done
                        }
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming from the initializer step falls through to the subscription below.
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val initializer = owner.initializer
                    state = 1
                    // State 1 is set before calling s, so a suspension here resumes at the
                    // subscription step.
                    if ((initializer.deferred as t52).s(this) === suspended) {
                        return suspended
                    }
                }
                val updates = owner.repository().observe()
                val overflow = BufferOverflow.DROP_OLDEST
                // hxb.a is used when the updates are a kt4 and jq1 otherwise; both get
                // DROP_OLDEST.
                val conflated: yi4 =
                    if (updates is kt4) hxb.a(updates, null, 0, overflow, 1) else jq1(updates, xq3.g, 0, overflow, 1)
                val collector = StateCollector(owner, 1)
                state = 2
                // The result is Unit whether collection ends at once or after the state 2 resume.
                if (conflated.a(collector, this) !== suspended) {
                    return done
                }
                suspended
            }

            else -> {
                // Read before the label check, so it is read again on every resume.
                val status = owner.status
                run prepared@{
                    val error: Throwable
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(outcome)
                                return outcome
                            }
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A failure delivered on the state 1 resume is caught here too, so it ends
                        // the same way as a throw from the prepare call itself.
                        try {
                            ResultChecks.throwOnFailure(outcome)
                            return@prepared
                        } catch (t: Throwable) {
                            error = t
                        }
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        // A LoadingState status is returned as is, and prepare and load are
                        // skipped.
                        if (status.current() is LoadingState) {
                            return status.current()
                        }
                        try {
                            state = 1
                            if (FlowOwner.prepare(owner, this) === suspended) {
                                return suspended
                            }
                            return@prepared
                        } catch (t: Throwable) {
                            error = t
                        }
                    }
                    // Any failure in prepare becomes LoadFailure(-1, error), and load is not
                    // attempted.
                    return LoadFailure(-1, error)
                }
                state = 2
                // Load runs with false only after prepare succeeds; its result, or the value
                // passed to the state 2 resume, is returned unchanged.
                outcome = FlowOwner.load(owner, false, this)
                if (outcome === suspended) {
                    return suspended
                }
                outcome
            }
        }
    }
}
