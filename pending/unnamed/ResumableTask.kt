/*
 * Implements many small suspend lambdas in one SuspendLambda subclass. invoke asks create for a
 * fresh instance of the same taskId and starts its invokeSuspend with Unit, and invokeSuspend
 * sends control to one private runCase method. Each runCase method is a hand-built state machine:
 * label 0 runs the first part and sets label before a suspending call, and when that call returns
 * COROUTINE_SUSPENDED the same method is entered again later with label 1, 2 or 3 to continue.
 * firstArg and secondArg are the only state kept between entries, so several cases write a value
 * back into firstArg, or clear it, before they suspend. The cases send HTTP requests through a
 * Ktor client, run timed watchdogs and a heartbeat loop, pass flows and collectors on, and update
 * a store.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "UNCHECKED_CAST")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.statement.HttpResponse
import android.app.Application
import java.io.Closeable
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.isActive
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Ref

/**
 * Message passed to ErrorLogHelper.illegalState whenever a runCase method is entered with a label
 * value that it never sets itself.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

/**
 * Coroutine body shared by several suspend lambdas: [taskId] selects the one that runs,
 * [label] holds the resume point of its state machine.
 */
class ResumableTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 in every instance made by create. A case only ever sets the values its own
     * resume branches test for, and any other value reports RESUME_BEFORE_INVOKE.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction, and both create and invokeSuspend switch on it. An id with no branch
     * of its own runs runCase29 in invokeSuspend, which matches create's else branch building task
     * 29.
     */
    @JvmField
    val taskId: Int

    /**
     * Mutable so that a case can keep a value across a suspension: the scope in runCase3, 4 and 6,
     * the WriterScope in runCase18 and the response in runCase29. It can also drop a reference by
     * being set to null before a request is sent.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Captured value copied unchanged into every instance that create builds; the runCase methods
     * cast it to whatever type their task expects.
     */
    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        // The arity of 2 given to SuspendLambda matches the Function2 that invoke implements: one
        // receiver plus the completion continuation.
        this.taskId = taskId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null. create fills it through also for the cases that take the receiver, and
     * task 29 leaves it null until its second step stores the response there.
     */
    constructor(secondArg: Any?, completion: Continuation<*>?, taskId: Int) : super(2, completion as Continuation<Any?>?) {
        this.taskId = taskId
        this.secondArg = secondArg
    }

    /**
     * Tasks 3–6, 12–14, 16–18, 20, 21, 25 and 28 take the receiver value as firstArg. Tasks 0, 1,
     * 10, 15, 19, 22, 26 and 27 keep their captured firstArg and ignore value. Any other id
     * builds task 29 with neither. (Tasks 2, 7–9, 11, 23 and 24 are classes of their own.)
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (taskId) {
        // Copying both fields gives each run a new instance at label 0, so two invocations never
        // share a resume point.
        0 -> ResumableTask(firstArg, secondArg, completion, 0)
        1 -> ResumableTask(firstArg, secondArg, completion, 1)
        // For these ids the receiver given to invoke becomes firstArg, for example the
        // CoroutineScope read by runCase3, 4 and 6 or the AccountApi read by runCase12, 13, 14, 16
        // and 17.
        3 -> ResumableTask(secondArg, completion, 3).also { it.firstArg = value }
        4 -> ResumableTask(secondArg, completion, 4).also { it.firstArg = value }
        6 -> ResumableTask(secondArg, completion, 6).also { it.firstArg = value }
        10 -> ResumableTask(firstArg, secondArg, completion, 10)
        12 -> ResumableTask(secondArg, completion, 12).also { it.firstArg = value }
        13 -> ResumableTask(secondArg, completion, 13).also { it.firstArg = value }
        14 -> ResumableTask(secondArg, completion, 14).also { it.firstArg = value }
        15 -> ResumableTask(firstArg, secondArg, completion, 15)
        16 -> ResumableTask(secondArg, completion, 16).also { it.firstArg = value }
        17 -> ResumableTask(secondArg, completion, 17).also { it.firstArg = value }
        18 -> ResumableTask(secondArg, completion, 18).also { it.firstArg = value }
        19 -> ResumableTask(firstArg, secondArg, completion, 19)
        20 -> ResumableTask(secondArg, completion, 20).also { it.firstArg = value }
        21 -> ResumableTask(secondArg, completion, 21).also { it.firstArg = value }
        22 -> ResumableTask(firstArg, secondArg, completion, 22)
        25 -> ResumableTask(secondArg, completion, 25).also { it.firstArg = value }
        26 -> ResumableTask(firstArg, secondArg, completion, 26)
        27 -> ResumableTask(firstArg, secondArg, completion, 27)
        28 -> ResumableTask(secondArg, completion, 28).also { it.firstArg = value }
        else -> ResumableTask(secondArg, completion, 29)
    }

    /**
     * Every call builds a new instance through create and runs its first step with Unit as the
     * result. The value returned is either the case's final value or COROUTINE_SUSPENDED.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (create(receiver, completion as Continuation<*>) as ResumableTask).invokeSuspend(Unit)

    /**
     * Runs first from invoke and then again each time a suspended call resumes this continuation.
     * Task 28 goes to runSuspending and every id without a branch of its own goes to runCase29.
     */
    override fun invokeSuspend(result: Any?): Any? = when (taskId) {
        0 -> runCase0(result)
        1 -> runCase1(result)
        3 -> runCase3(result)
        4 -> runCase4(result)
        6 -> runCase6(result)
        10 -> runCase10(result)
        12 -> runCase12(result)
        13 -> runCase13(result)
        14 -> runCase14(result)
        15 -> runCase15(result)
        16 -> runCase16(result)
        17 -> runCase17(result)
        18 -> runCase18(result)
        19 -> runCase19(result)
        20 -> runCase20(result)
        21 -> runCase21(result)
        22 -> runCase22(result)
        25 -> runCase25(result)
        26 -> runCase26(result)
        27 -> runCase27(result)
        28 -> runSuspending(result)
        else -> runCase29(result)
    }

    /**
     * Sends one request through BindServiceHolder.service with the normalized address and the
     * token. The call's value is returned directly, so a COROUTINE_SUSPENDED from it passes
     * straight up, and at label 1 the resumed result is returned unchanged.
     */
    private fun runCase0(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            // Label 1 means the request already finished; throwOnFailure rethrows a failed Result
            // before the value is returned.
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val service = BindServiceHolder.service
            val address = UrlUtils.normalize((firstArg as AcknowledgeCallback).text as String)
            val token = secondArg as String
            // label is set before the call so that, if it suspends, the next entry lands in the
            // label 1 branch.
            label = 1
            outcome = service.request(address, token, this)
        }
        return outcome
    }

    /**
     * Publishes the config id through RtcClient.publish and finishes with Unit whether publish
     * completes at once or after a resume; only COROUTINE_SUSPENDED is passed up from the call.
     */
    private fun runCase1(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                done = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val client = firstArg as RtcClient
            val id = (secondArg as Config2).config.id
            label = 1
            if (RtcClient.publish(client, id, this) === suspended) {
                done = suspended
            }
        }
        return done
    }

    /**
     * Waits 3000 ms, then logs a seek timeout for the session. If a state listener is set, it is
     * also told FailedState with SessionReason.NoRecord.
     */
    private fun runCase3(result: Any?): Any? {
        val source = secondArg as Session
        val scope = firstArg as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // The scope is written back to firstArg because the method reads it again on entry at
            // label 1 to build the log tag.
            firstArg = scope
            label = 1
            if (DelayOps.a(3000L, this) === suspended) return suspended
        }
        // The log tag is the simple class name of the scope object, and the session's displayName
        // starts the message.
        SdkLogger.info(SdkLogger.DEFAULT, Strings.concat(source.displayName(), " Seek Timeout."), Reflection.getOrCreateKotlinClass(scope.javaClass).simpleName, 2)
        val listener = source.stateListener
        // With a null listener the timeout is only logged.
        if (listener != null) {
            listener.onStateChanged(source, FailedState(SessionReason.NoRecord))
        }
        return Unit
    }

    /**
     * Join watchdog. After the ticket's join timeout, if the master has not joined while the
     * channel is still joining, it logs a warning, passes code 1200 to the listener and sets the
     * client to ClientState.Error.
     */
    private fun runCase4(result: Any?): Any? {
        val channel = secondArg as SignalChannel
        val scope = firstArg as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val timeoutSeconds = (channel.config as WebRtcTicket).joinTimeoutSeconds
            // A missing joinTimeoutSeconds falls back to 8, giving 8 * 1000 = 8000 ms; a ticket
            // value of 15 gives 15000 ms.
            val delayMillis = (timeoutSeconds ?: 8L) * 1000L
            firstArg = scope
            label = 1
            if (DelayOps.a(delayMillis, this) === suspended) return suspended
        }
        // Both flags are read only after the wait, so a join that completed during the delay
        // leaves the channel untouched.
        if (!channel.masterJoined && channel.joining) {
            SdkLogger.warn("Waiting master join to channel timeout!", 2, Reflection.getOrCreateKotlinClass(scope.javaClass).simpleName, null)
            (channel.listener as ClientListener).invoke(1200)
            (channel.client as RtcClient).setState(ClientState.Error)
        }
        return Unit
    }


    /**
     * Heartbeat loop. While the scope is active it sends a fixed JSON heartbeat over the socket,
     * then waits 10000 ms before the next one. If a send throws, the error is logged, the
     * connection state becomes SessionState2.Error and the task ends with Unit.
     */
    private fun runCase6(result: Any?): Any? {
        val connection = secondArg as SocketConnection
        val scope = firstArg as CoroutineScope
        val suspended = COROUTINE_SUSPENDED
        // Labels 0 and 1 share one path because the loop body is the same on first entry and after
        // each delay; every resume starts the do loop again from its top.
        if (label == 0 || label == 1) {
            ResultChecks.throwOnFailure(result)
            do {
                // Checked before every send, so the loop ends with Unit as soon as the scope is
                // found inactive.
                if (!scope.isActive) return Unit
                try {
                    (connection.socket as SessionState).send("{\"topic\":\"aws/heartbeat\"}")
                } catch (t: Throwable) {
                    SdkLogger.error(2, null, Strings.concat("Failed to send heartbeat packet. cause: ", t.message), Ids.tagOf(scope))
                    connection.setState(SessionState2.Error)
                    return Unit
                }
                // The scope is saved back into firstArg before each delay because a resume reads
                // it again from there.
                firstArg = scope
                label = 1
            } while (DelayOps.a(10000L, this) !== suspended)
            return suspended
        }
        ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
        return null
    }

    /**
     * Runs the captured suspend block and finishes with Unit. Any Exception other than
     * CancellationException is written with its stack trace to the session's logger instead of
     * being thrown further.
     */
    private fun runCase10(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val error: Exception = if (label != 0) {
            if (label != 1) {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            // On resume, a failed Result is rethrown by throwOnFailure and caught here, so it
            // reaches the same logging step as a failure thrown on the first call.
            try {
                ResultChecks.throwOnFailure(result)
                return Unit
            } catch (e: Exception) {
                e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            try {
                val block = firstArg as Function1<Any?, Any?>
                label = 1
                return if (block.invoke(this) === suspended) suspended else Unit
            } catch (e: Exception) {
                e
            }
        }
        // The imported java.util.concurrent CancellationException is the type that Kotlin's
        // coroutine CancellationException aliases, so coroutine cancellation is skipped here and
        // not logged.
        if (error !is CancellationException) {
            BillingLogger.log((secondArg as Session).logger, error.stackTraceToString())
        }
        return Unit
    }

    /**
     * POST-style request to "/bcbindings" with a CredentialPair body. A null pair sends EmptyContent as
     * the body instead.
     */
    private fun runCase12(result: Any?): Any? {
        val api = firstArg as AccountApi
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val device = secondArg as CredentialPair?
            firstArg = null
            // label is set before the request is built so that a suspended send resumes into the
            // label 1 branch, which returns the response unchanged.
            label = 1
            val client = api.client
            val builder = HttpRequestBuilder()
            rub.h(builder, "/bcbindings", builder.getUserId(), 4)
            // Both branches declare CredentialPair as the body type; only the body object differs,
            // being EmptyContent or the pair itself.
            if (device == null) {
                builder.d = EmptyContent
                val type = Reflection.getOrCreateKotlinClass(CredentialPair::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(CredentialPair::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            } else {
                builder.d = device
                val type = Reflection.getOrCreateKotlinClass(CredentialPair::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(CredentialPair::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            }
            builder.contentType(RequestContentTypes.a)
            builder.c(HttpMethod.Post)
            // c returns either the response or COROUTINE_SUSPENDED, and either one is handed back
            // unchanged.
            outcome = PreparedHttpStatement(builder, client).c(this)
        }
        return outcome
    }

    /**
     * Same request shape as runCase12, but to "/babies" with a BabyRequest body. A null request
     * sends EmptyContent while still declaring BabyRequest as the body type.
     */
    private fun runCase13(result: Any?): Any? {
        val api = firstArg as AccountApi
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val request = secondArg as BabyRequest?
            firstArg = null
            label = 1
            val client = api.client
            val builder = HttpRequestBuilder()
            // The path and the user id are passed to rub.h along with 4, the same call runCase12
            // and runCase14 make with their own paths.
            rub.h(builder, "/babies", builder.getUserId(), 4)
            if (request == null) {
                builder.d = EmptyContent
                val type = Reflection.getOrCreateKotlinClass(BabyRequest::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(BabyRequest::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            } else {
                builder.d = request
                val type = Reflection.getOrCreateKotlinClass(BabyRequest::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(BabyRequest::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            }
            builder.contentType(RequestContentTypes.a)
            builder.c(HttpMethod.Post)
            outcome = PreparedHttpStatement(builder, client).c(this)
        }
        return outcome
    }

    /**
     * Same path as runCase12 but with a BindingRequest body and HttpMethod.Patch, so these two
     * cases differ only in method and body type.
     */
    private fun runCase14(result: Any?): Any? {
        val api = firstArg as AccountApi
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val request = secondArg as BindingRequest?
            firstArg = null
            label = 1
            val client = api.client
            val builder = HttpRequestBuilder()
            rub.h(builder, "/bcbindings", builder.getUserId(), 4)
            if (request == null) {
                builder.d = EmptyContent
                val type = Reflection.getOrCreateKotlinClass(BindingRequest::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(BindingRequest::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            } else {
                builder.d = request
                val type = Reflection.getOrCreateKotlinClass(BindingRequest::class.java)
                var kType: KType? = null
                try {
                    kType = Reflection.typeOf(BindingRequest::class.java)
                } catch (ignored: Throwable) {
                    // the body type is then sent without its full type
                }
                builder.bodyType = TypeInfo(type, kType)
            }
            builder.contentType(RequestContentTypes.a)
            // This is the only Patch in the class; every other request built here uses Post.
            builder.c(HttpMethod.Patch)
            outcome = PreparedHttpStatement(builder, client).c(this)
        }
        return outcome
    }

    /**
     * Runs the captured two-argument block with the AccountApi held in the ElementHolder as its
     * first argument and this continuation as its second, and returns the block's value directly.
     */
    private fun runCase15(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val block = firstArg as Function2<Any?, Any?, Any?>
            // The holder is read when the task starts running, not when it was created, so
            // whatever value it holds at that moment is the one used.
            val api = (secondArg as ElementHolder).value as AccountApi
            label = 1
            outcome = block.invoke(api, this)
        }
        return outcome
    }

    /**
     * Forwards the RequestParams to api.submit and returns the call's value directly. firstArg is
     * cleared before the call, so no reference to the api is held while it is pending.
     */
    private fun runCase16(result: Any?): Any? {
        val api = firstArg as AccountApi
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val request = secondArg as RequestParams
            firstArg = null
            label = 1
            outcome = api.submit(request, this)
        }
        return outcome
    }

    /**
     * Same as runCase16, but the QueryParams go to api.query.
     */
    private fun runCase17(result: Any?): Any? {
        val api = firstArg as AccountApi
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val request = secondArg as QueryParams
            firstArg = null
            label = 1
            outcome = api.query(request, this)
        }
        return outcome
    }

    /**
     * Two steps. First it obtains a ByteArray through the object saved in the ObjectRef (label 1);
     * then it writes the whole array to the WriterScope's channel (label 2) and finishes with
     * Unit.
     */
    private fun runCase18(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val destination: WriterScope
        val body: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            // The WriterScope was stored in firstArg before the first suspension, so it is read
            // back from there.
            destination = firstArg as WriterScope
            ResultChecks.throwOnFailure(result)
            body = result
        } else {
            ResultChecks.throwOnFailure(result)
            destination = firstArg as WriterScope
            val saved = (secondArg as Ref.ObjectRef<Any?>).element as gc1
            firstArg = destination
            label = 1
            val writer = saved.b
            // throwUninitializedPropertyAccessException always throws, naming the property
            // writerJob, so a null writer stops the task here.
            if (writer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("writerJob")
                throw NullPointerException()
            }
            if (!writer.b.S()) {
                val job = saved.b
                if (job == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writerJob")
                    throw NullPointerException()
                }
                job.a.d(a62("Save body abandoned", 15))
            }
            // The value is checked against COROUTINE_SUSPENDED right away; when the call does not
            // suspend, the bytes go on to the write in this same entry.
            body = saved.a.s(this)
            if (body === suspended) return suspended
        }
        val bytes = body as ByteArray
        val channel = destination.g
        // firstArg is cleared before the final write because nothing is needed after it; at label
        // 2 only a failure is checked and Unit is returned.
        firstArg = null
        label = 2
        // The full bytes.size is passed as the length, so the whole array is handed over in one
        // call.
        return if (ByteWriteChannelOps.e(channel, bytes, bytes.size, this) !== suspended) Unit else suspended
    }

    /**
     * Passes a new gf1, built from secondArg and 0, to flow.a and finishes with Unit once that
     * call returns, or with COROUTINE_SUSPENDED while it is pending.
     */
    private fun runCase19(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                done = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = firstArg as yi4
            val collector = gf1(secondArg as aa2, 0)
            label = 1
            if (flow.a(collector, this) === suspended) {
                done = suspended
            }
        }
        return done
    }

    /**
     * Calls flow.d with the ProducerScope receiver and finishes with Unit; only
     * COROUTINE_SUSPENDED is passed up from the call.
     */
    private fun runCase20(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                done = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = firstArg as ProducerScope<Any?>
            val flow = secondArg as ChannelFlow
            label = 1
            if (flow.d(scope, this) === suspended) {
                done = suspended
            }
        }
        return done
    }

    /**
     * Hands the FlowCollector receiver to the yi4 stored in flow.z and finishes with Unit once
     * that call completes.
     */
    private fun runCase21(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                done = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val collector = firstArg as FlowCollector
            val flow = secondArg as jq1
            label = 1
            val collected = (flow.z as yi4).a(collector, this)
            // The nested check reduces to this: the result is COROUTINE_SUSPENDED when the call
            // suspended and Unit otherwise.
            if ((if (collected !== suspended) done else collected) === suspended) {
                done = suspended
            }
        }
        return done
    }

    /**
     * Calls authorize on the current auth api with the platform text and the AuthRequest, and
     * returns its result directly.
     */
    private fun runCase22(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val api = ApiHolder.current.authApi
            // Lowercasing with Locale.ROOT keeps the result independent of the device locale; here
            // it is always "android".
            val platform = "Android".lowercase(Locale.ROOT)
            val request = secondArg as AuthRequest
            label = 1
            outcome = api.authorize(platform, request, this)
        }
        return outcome
    }

    /**
     * Passes the list in secondArg and the dj2 receiver to qqb.a and finishes with Unit once that
     * call completes.
     */
    private fun runCase25(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var done: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                done = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = firstArg as dj2
            val list = secondArg as List<*>
            label = 1
            if (qqb.a(list, scope, this) === suspended) {
                done = suspended
            }
        }
        return done
    }

    /**
     * The update depends on the current store state. For DataStoreData the transform runs at once (label 1).
     * For DataStoreReadException or DataStoreUninitialized, a state other than state.c rethrows its error; otherwise sj2.e runs first
     * (label 2) and then the transform (label 3). A DataStoreFinal rethrows its error, a DataStoreVersionOnly reports an
     * illegal state, and anything else goes to ThrowUtils.j.
     */
    private fun runCase26(result: Any?): Any? {
        val state = secondArg as k07
        val store = firstArg as sj2
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                // Labels 1 and 3 both return the transform's result unchanged; label 2 falls
                // through so the transform runs after sj2.e.
                return result
            }
            if (label != 2) {
                if (label != 3) {
                    ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                    return null
                }
                ResultChecks.throwOnFailure(result)
                return result
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val current = store.h.b()
            if (current is DataStoreData<*>) {
                val transform = state.a
                val context = state.d
                label = 1
                // With data already present, the update runs at once and its result, or
                // COROUTINE_SUSPENDED, is returned.
                return store.h().c(q60(store, context, transform, null, 2), this)
            }
            if (current !is DataStoreReadException<*> && current !is DataStoreUninitialized) {
                if (current is DataStoreFinal<*>) {
                    throw current.b
                }
                if (current is DataStoreVersionOnly<*>) {
                    ErrorLogHelper.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    return null
                }
                ThrowUtils.j()
                return null
            }
            // If the current state is not the very object held in state.c (compared by identity),
            // the error it carries is thrown instead of running sj2.e.
            if (current !== state.c) {
                throw (current as DataStoreReadException<*>).b
            }
            label = 2
            if (sj2.e(store, this) === suspended) return suspended
        }
        // Reached from label 0 when sj2.e did not suspend, or from label 2 after it resumed; both
        // paths then run the transform as step 3.
        val transform = state.a
        val context = state.d
        label = 3
        return store.h().c(q60(store, context, transform, null, 2), this)
    }

    /**
     * Runs the captured block on the value held in the DataStoreData and returns the block's
     * result directly.
     */
    private fun runCase27(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val block = firstArg as Function2<Any?, Any?, Any?>
            val value = (secondArg as DataStoreData<*>).b
            label = 1
            outcome = block.invoke(value, this)
        }
        return outcome
    }

    /**
     * Posts the device profile, with a signed token, to "v1/device/0/v2". It then tracks a
     * "bindDevice:" event for the serial number and finally returns the HTTP response that was
     * kept across that second suspension.
     */
    private fun runCase29(result: Any?): Any? {
        val profile = secondArg as DeviceProfile
        val sn = profile.serialNumber
        val suspended = COROUTINE_SUSPENDED
        val response: Any?
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // At label 2, firstArg holds the response stored before tracking, and that
                    // response is the task's result.
                    val saved = firstArg
                    ResultChecks.throwOnFailure(result)
                    return saved
                }
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            val api = AccountManager.deviceApi
            label = 1
            val client = api.httpClient
            val builder = HttpRequestBuilder()
            val timeout = HttpTimeoutConfig()
            // Timeouts of 90000, 30000 and 60000 ms are set through c, b and d on the config,
            // which is then attached to the request under TimeoutCapabilityKey.a.
            timeout.c(90000L)
            timeout.b(30000L)
            timeout.d(60000L)
            builder.b(TimeoutCapabilityKey.a, timeout)
            builder.requireLoggedIn()
            rub.g(builder, "v1/device/0/v2", null, null, 6)
            RequestLogger.log(builder)
            builder.addTraceHeaders()
            val token0 = profile.token
            val signedToken: String?
            if (token0 == null) {
                signedToken = null
            } else {
                // A token of length 3, such as "abc", reports an illegal argument and ends the
                // task. A token of length 4 or more passes, and its first 4 characters become the
                // prefix.
                if (token0.length < 4) {
                    ErrorLogHelper.illegalArgument(
                        Strings.concat("token0.length should be greater than 3, but the actual length is ", token0.length, "!")
                    )
                    return null
                }
                val clockLock: ReentrantLock = AppWallClock.lock
                // Whole hours from AppWallClock.now(true) divided by 3_600_000 and truncated, e.g.
                // 7_200_000 gives 2 and 7_199_999 gives 1. The signed token therefore stays the
                // same for a whole hour bucket and changes when the bucket rolls over.
                val hours = (AppWallClock.now(true) / 3600000L).toInt()
                val tokenPrefix = token0.substring(0, 4)
                // The first two characters of the formatted hour count are dropped; the rest is
                // used both as the token's leading text and as the digest key input.
                val hourText = NumberText.format(hours).substring(2)
                val charset: Charset = StandardCharsets.UTF_8
                // hour counter, token prefix and four characters of a digest over both
                signedToken = Strings.concat(
                    hourText,
                    tokenPrefix,
                    DigestHelper.hmac(TextBytes.encode(hourText, charset), TextBytes.encode(token0, charset)).hex().substring(0, 4)
                )
            }
            val alias = profile.alias
            // The alias falls back to the serial number when null, so the body carries a non-null
            // alias.
            builder.d = DeviceProfile(sn, signedToken, profile.payload, alias ?: sn)
            val type = Reflection.getOrCreateKotlinClass(DeviceProfile::class.java)
            var kType: KType? = null
            try {
                kType = Reflection.typeOf(DeviceProfile::class.java)
            } catch (ignored: Throwable) {
                // the body type is then sent without its full type
            }
            builder.bodyType = TypeInfo(type, kType)
            builder.contentType(RequestContentTypes.a)
            builder.c(HttpMethod.Post)
            response = PreparedHttpStatement(builder, client).c(this)
            if (response === suspended) return suspended
        }
        // Reached either directly, when the request completed without suspending, or at label 1
        // with the resumed response.
        response as HttpResponse
        val tracker = EventTracker.INSTANCE
        val event = Strings.concat("bindDevice:", sn)
        // The response is kept in firstArg because tracking may suspend, and label 2 must still
        // return it.
        firstArg = response
        label = 2
        // track is called through a Function2 cast with this continuation. If tracking finishes
        // without suspending, the response is returned at once.
        return if ((tracker::track as Function2<String, Continuation<*>, Any?>).invoke(event, this) !== suspended) response else suspended
    }

    /**
     * Task 28 calls sj2.c with the k07 receiver and the sj2 in secondArg, and finishes with Unit
     * once that call completes.
     */
    private fun runSuspending(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                ErrorLogHelper.illegalState(RESUME_BEFORE_INVOKE)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val state = firstArg as k07
            val store = secondArg as sj2
            label = 1
            if (sj2.c(store, state, this) === suspended) return suspended
        }
        return Unit
    }
}
