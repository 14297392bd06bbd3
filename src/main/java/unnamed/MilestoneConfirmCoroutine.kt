/*
 * Runs one of two suspend bodies chosen by caseIndex, each passing on a duration in milliseconds
 * and a flag. Case 0 casts owner to PlaybackPlayerBridge and calls connect on its player. Any
 * other index casts owner to MilestoneRepository and posts a JSON MilestoneConfirmRequest to
 * /story/milestone/confirm through the repository's api client. invoke creates a fresh copy
 * through create and runs invokeSuspend; label 0 marks the first pass, and label 1 a resume that
 * only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * owner is untyped; the type it must have depends on caseIndex, and a mismatch throws
 * ClassCastException in create.
 */
internal class MilestoneConfirmCoroutine(val owner: Any, val durationMillis: Long, val flag: Boolean, c: Continuation<Any?>?, val caseIndex: Int) :
    SuspendLambda(2, c), Function2<CoroutineScope4, Continuation<Any?>, Any?> {

    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is ignored, and any nonzero caseIndex becomes 1 in the copy,
        // after owner has been cast to the matching type.
        return when (caseIndex) {
            0 -> {
                val bridge = owner as PlaybackPlayerBridge
                MilestoneConfirmCoroutine(bridge, durationMillis, flag, completion as Continuation<Any?>, 0)
            }
            else -> {
                val repo = owner as MilestoneRepository
                MilestoneConfirmCoroutine(repo, durationMillis, flag, completion as Continuation<Any?>, 1)
            }
        }
    }

    override fun invoke(p1: CoroutineScope4, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as MilestoneConfirmCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = Unit
        when (caseIndex) {
            0 -> if (label != 0) {
                if (label == 1) result.throwOnFailure()
                else {
                    ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                    // A resume with an unknown label returns null instead of Unit.
                    outcome = null
                }
            } else {
                result.throwOnFailure()
                val m = (owner as PlaybackPlayerBridge).player
                label = 1
                // A return other than COROUTINE_SUSPENDED means connect finished inline, and the
                // body completes with Unit.
                if ((suspend { m.connect(durationMillis, flag) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                    outcome = suspended
                }
            }
            else -> {
                if (label != 0) {
                    if (label == 1) result.throwOnFailure()
                    else {
                        ErrorLogHelper.warn("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val api = (owner as MilestoneRepository).api
                    val body = MilestoneConfirmRequest(durationMillis, flag)
                    // label is set before the request is built and sent, so a resume after
                    // suspension takes the label 1 branch.
                    label = 1
                    val client = api.client
                    val request = HttpRequestBuilder()
                    RequestUrls.applyPath(request, "/story/milestone/confirm", null, 4)
                    request.body = body
                    val kClass = MilestoneConfirmRequest::class
                    // The full type is optional; without it only the class is attached.
                    var kType: KType? = null
                    try {
                        kType = typeOf<MilestoneConfirmRequest>()
                    } catch (e: Throwable) {
                    }
                    // Records the body's class, and its full type when typeOf succeeded, on the
                    // request before it is sent.
                    BodyTypes.attach(kClass, kType, request)
                    request.contentType(ContentType.Application.Json)
                    request.method = HttpMethod.Post
                    // The response value is discarded: any result that is not COROUTINE_SUSPENDED
                    // becomes Unit, so only a suspension is passed upward.
                    val response = PreparedHttpStatement(request, client).c(this)
                    if ((if (response !== COROUTINE_SUSPENDED) Unit else response) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
