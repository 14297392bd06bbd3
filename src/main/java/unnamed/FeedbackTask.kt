@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement as PreparedRequest
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.net.Uri
import android.view.InputEvent
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Sends the customer's feedback (rating and text) for a support contact (ApiTaskContinuation's
 * submitCustomerFeedback). (Variant 9 of ServiceRequestLambda, moved out of that merged class.)
 */
@Suppress("UNCHECKED_CAST")
class FeedbackTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    /**
     * Used by variant 9.
     */
    constructor(variant: Int, completion: Continuation<Any?>?, second: Any?, first: String?, captured: String?) :
            super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = captured
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            9 -> FeedbackTask(9, completion, secondCapture, firstCapture as String?, captured as String?)
            else -> error("FeedbackTask has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as FeedbackTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            9 -> {
                var outcome: Any? = suspended
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val feedback = AccountManager.apiClient
                        val text = firstCapture as String?
                        val code = secondCapture as Int
                        val extra = captured as String?
                        val body = FeedbackRequest(text, code, extra)
                        label = 1
                        val client = feedback.httpClient
                        val request = RequestBuilder()
                        RequestSetup.applyDefaults(request)
                        RequestUrls.setPath(request, "/customerTicket/feedback", null, 6)
                        request.body = body
                        val bodyClass = FeedbackRequest::class
                        var bodyType: KType? = null
                        // If resolving the type fails, bodyType stays null and only the class is
                        // passed on.
                        try {
                            bodyType = typeOf<FeedbackRequest>()
                        } catch (e: Throwable) {
                        }
                        request.bodyType = TypeInfo(bodyClass, bodyType)
                        request.contentType(ContentType.Application.Json)
                        request.method = HttpMethods.POST
                        val response = (suspend { PreparedRequest(request, client).execute() }).startCoroutineUninterceptedOrReturn(this)
                        // outcome starts as COROUTINE_SUSPENDED. It is replaced only by a response
                        // that did not suspend, so a suspending request returns the marker.
                        if (response !== outcome) {
                            outcome = response
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> error("FeedbackTask has no variant $variant")
        }
    }
}
