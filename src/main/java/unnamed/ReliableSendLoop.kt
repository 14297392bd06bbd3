@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "OPT_IN_USAGE_ERROR")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda as CoroutineLambda

/**
 * ReliableDataSender's send loop (moved out of the merged SessionsSuspendContinuation, where it was
 * kind 25; ReliableDataSender.sendData launches it, TransporterCallback relaunches it on each
 * acknowledgement): the sender is [bound], the launch's scope is kept in [captured] across each 200 ms
 * pause. The chunk at the head of the queue is sent, and sent again after each pause, until its
 * acknowledgement takes it off the queue.
 */
class ReliableSendLoop : CoroutineLambda, Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var captured: Any? = null
    @JvmField val bound: Any?

    constructor(bound: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.bound = bound
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = ReliableSendLoop(bound as ReliableDataSender?, completion)
        lambda.captured = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ReliableSendLoop).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var result: Any? = Unit
        val sender = bound as ReliableDataSender
        val scope = captured as CoroutineScope
        if (this.label != 0) {
            if (this.label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(value)
        } else {
            Results.throwOnFailure(value)
            // The completion callback is registered only on the first run, not on each
            // resume.
            val job = scope.coroutineContext.get(Job)
            if (job != null) {
                job.invokeOnCompletion(false, true, CompletionCallback(sender, scope, 1))
            }
        }
        // Sends the head chunk once per 200 ms while the scope is active, and stops as soon
        // as the queue is empty. Without a transport nothing is written.
        while (Scopes.isActive(scope)) {
            val lock = sender.sendLock
            lock.lock()
            // Only the read of the queue happens under the lock. The send itself runs after
            // the lock is released.
            val message = try {
                sender.sendQueue.queue.peekFirst() as DataChunk?
            } finally {
                lock.unlock()
            }
            if (message == null) {
                break
            }
            val socket = sender.transport
            if (socket != null) {
                socket.send(ChunkFrames.encode(message))
            }
            // The scope is kept in captured because a resume reads it back from there.
            this.captured = scope
            this.label = 1
            if (Delays.delay(200L, this) === suspended) {
                result = suspended
                break
            }
        }
        return result
    }
}
