@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.Continuation
import java.io.File
import java.util.Objects
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend lambdas that run a captured block in a scope (24) and watch a file (25).
 * (Split out of SuspendLambdaDispatcher, which merged them with its other variants.)
 */
@Suppress("UNCHECKED_CAST")
class ScopedTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * label is the resume point of the running variant; 0 means not started yet.
     */
    var label: Int = 0
    /**
     * variant selects the body in invokeSuspend and the copy built in create. It never changes
     * after construction.
     */
    val variant: Int
    /**
     * The capture fields hold captured values and also values that must survive a suspension. Each
     * variant gives them its own meaning.
     */
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    /**
     * A single capture in thirdCapture. create fills in the lambda argument afterwards where the
     * variant needs it.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdCapture = captured
    }

    /**
     * Two captures, in firstCapture and thirdCapture, leaving secondCapture for the lambda
     * argument.
     */
    constructor(first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * Three captures. The first parameter goes into secondCapture and the second into
     * firstCapture.
     */
    constructor(second: Any?, first: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Int) :
            super(2, completion) {
        this.variant = variant
        secondCapture = second
        firstCapture = first
        thirdCapture = captured
    }

    /**
     * The leading Int keeps this overload apart from the other five-parameter constructor; it is
     * used by variants 9 and 13.
     */
    constructor(variant: Int, completion: Continuation<Any?>?, second: Any?, first: String?, captured: String?) :
            super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = captured
    }

    /**
     * Runs the captured block in scope, with a completion hook that passes the registry and scope
     * along.
     */
    private fun runBlockWithCancellation(result: Any?): Any? {
        val scope = secondCapture as CoroutineScope?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val job = scope!!.coroutineContext.job
                val registry = thirdCapture as BridgeRegistry
                // The completion handler is registered before the block runs, so it fires even
                // when the block throws or is cancelled.
                job.invokeOnCompletion(CallbackAdapter(registry, scope, 26))
                val block = firstCapture as Function2<Any?, Any?, Any?>
                // The scope is dropped from the captures before suspending; the block gets it as
                // its argument instead.
                secondCapture = null
                label = 1
                if (block.invoke(scope, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Registers a listener for the file with a watcher shared per parent directory, emits once,
     * then waits for the producer to close.
     */
    private fun watchFile(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var producer: ProducerScope<Unit>
        lateinit var registration: WatchRegistration
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                producer = firstCapture as ProducerScope<Unit>
                val file = thirdCapture as File
                val listener = CallbackAdapter(file, producer, 27)
                // parentFile!! throws for a file with no parent. Using the canonical path lets
                // different spellings of the same directory share one watcher.
                val path = file.parentFile!!.canonicalFile.path
                // Lookup, creation, adding the listener and starting all happen under one lock.
                // Two registrations for the same directory therefore cannot create two watchers or
                // start one twice.
                synchronized(FileWatcher.LOCK) {
                    val observers = FileWatcher.watchers as MutableMap<String, FileWatcher>
                    var observer = observers[path]
                    if (observer == null) {
                        observer = FileWatcher(Objects.requireNonNull(path))
                        observers[path] = observer
                    }
                    val watcher = observer as FileWatcher
                    watcher.listeners.add(listener)
                    // The watcher starts only when it gets its first listener; later listeners
                    // join the one already running.
                    if (watcher.listeners.size == 1) {
                        watcher.startWatching()
                    }
                }
                registration = WatchRegistration(path, listener, 1)
                firstCapture = producer
                secondCapture = registration
                label = 1
                // One Unit is sent right after registering, so a collector gets an initial
                // emission before any file change.
                if ((suspend { producer.send(Unit) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                registration = secondCapture as WatchRegistration
                producer = firstCapture as ProducerScope<Unit>
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The disposer runs when the producer closes and releases this registration. Captures are
        // cleared first so they are not held while waiting.
        val disposer = WatchDisposer(registration, 1)
        firstCapture = null
        secondCapture = null
        label = 2
        if (ProducerUtils.awaitClose(producer, disposer, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Builds a new instance for each call with the same captures. The lambda argument goes into
     * firstCapture or secondCapture depending on the variant; variants that ignore it drop it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            24 -> {
                val dispatcher = ScopedTaskLambda(firstCapture, captured, completion, 24)
                dispatcher.secondCapture = value
                dispatcher
            }
            25 -> {
                val dispatcher = ScopedTaskLambda(captured, completion, 25)
                dispatcher.firstCapture = value
                dispatcher
            }
            else -> error("ScopedTaskLambda has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as ScopedTaskLambda).invokeSuspend(Unit)
    }

    /**
     * Each variant is a small state machine. label picks the resume point, throwIfFailure rethrows
     * an error delivered on resume, an unknown label is reported as an illegal state, and
     * COROUTINE_SUSPENDED is returned whenever a call suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            24 -> return runBlockWithCancellation(result)
            25 -> return watchFile(result)
            else -> error("ScopedTaskLambda has no variant $variant")
        }
    }
}
