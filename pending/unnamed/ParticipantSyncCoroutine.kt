/*
 * Runs one of two coroutine bodies tied to a ChatSession, selected by kind. Kind 0 registers a
 * completion action on the scope's job and then awaits the session run. Kind 1 compares the
 * session's participant id with the current one and, on a change, updates it and sends the
 * participant's attributes as a text message. If that lookup or send fails, it cancels the scope.
 * label drives the suspend state machine (0 on first entry, 1 on resume), and scratch carries the
 * coroutine scope between create and the body.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ParticipantSyncCoroutine(
    @JvmField val owner: ChatSession,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * State machine position: 0 means start the body, 1 means resuming after a suspension, and any
     * other value is treated as an invalid resume.
     */
    @JvmField
    var label: Int = 0

    /**
     * Holds the CoroutineScope passed to create; kind 1 also keeps it here across suspension so
     * the failure path can cancel it.
     */
    @JvmField
    var scratch: Any? = null

    /**
     * Each call builds a fresh instance with the same owner and kind and stores the incoming
     * value, the scope, in scratch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> ParticipantSyncCoroutine(this.owner, completion, 0).apply {
                scratch = value
            }
            else -> ParticipantSyncCoroutine(this.owner, completion, 1).apply {
                scratch = value
            }
        }

    /**
     * Creates a new instance for these arguments and starts its body immediately with Unit as the
     * initial result.
     */
    override fun invoke(scope: Any?, obj: Any?): Any? {
        return (create(scope as CoroutineScope, obj as Continuation<*>) as ParticipantSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scratch as CoroutineScope?
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope's job may be absent, in which case no completion action is
                    // registered.
                    val job = scope!!.coroutineContext[Job]
                    val p0 = this.owner
                    if (job != null) {
                        job.invokeOnCompletion(CompletionAction(p0, 15))
                    }
                    // scratch is cleared and label set before suspending so that a resume goes
                    // straight to the result check.
                    scratch = null
                    label = 1
                    if (ChatSession.run(p0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val tcLogger: AppLogger = AppLogger.shared
                val p0 = this.owner
                val scope = scratch as CoroutineScope?
                val error: Throwable
                // On resume, a failure carried by the result from sendMessage is caught and routed
                // to the cancel below rather than thrown.
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    } catch (th: Throwable) {
                        error = th
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val infoRet = p0.currentParticipant()
                        val participantId = infoRet.participantId
                        // For example, a stored id "a" and a current id "b" log "participantId
                        // changed:a -> b" at level 6 and store "b". An unchanged id ends the
                        // coroutine with no message.
                        if (p0.participantId != participantId) {
                            val message = "participantId changed:" + p0.participantId + " -> " + participantId
                            AppLogger.log(tcLogger, message, null, 6)

                            p0.participantId = participantId

                            val map = infoRet.attributes
                            val result2 = if (map != null) {
                                // Each attribute entry becomes one line, formatted by
                                // EntryLineFormatter with code 4. A null attribute map means
                                // nothing is sent.
                                map.entries.joinToString(separator = "\n", transform = EntryLineFormatter(4))
                            } else
                                null
                            if (result2 != null) {
                                scratch = scope
                                label = 1
                                if (p0.sendMessage(result2, MessageContentType.Text, false, true, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return Unit
                            }
                        }
                        return Unit
                    } catch (th: Throwable) {
                        error = th
                    }
                }
                // Any throwable from the lookup, logging or send cancels the whole scope with a
                // message carrying the cause.
                ClientSupport.cancel(scope, "Failed to send auto message. cause: ${error.message}", null, 2)
                return Unit
            }
        }
    }
}
