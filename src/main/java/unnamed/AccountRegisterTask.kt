@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.app.Application
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.netviewtech.sdk.http.NVHttpResponseException
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.URLConnection
import java.nio.channels.spi.AbstractSelector
import java.util.Collections
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation as KContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlin.createFailure as b98
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.sync.Mutex

/**
 * AuthManager's registration with a name, phone and verification code. (Kind 22 of SuspendWorker3,
 * moved out of that merged class.)
 */
class AccountRegisterTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    @JvmField
    var stringArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    @JvmField
    val capturedArg: Any?

    @JvmField
    var state: Any? = null

    /**
     * Used for kind 22.
     */
    constructor(
        initialState: Any?,
        first: Any?,
        second: Any?,
        captured: Any?,
        completion: KContinuation<Any?>?,
        kind: Int,
    ) : super(2, completion) {
        this.kind = kind
        state = initialState
        stringArg = first
        secondArg = second
        capturedArg = captured
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            22 -> return AccountRegisterTask(
                state as AuthManager?,
                stringArg as String?,
                secondArg as String?,
                target as String?,
                completion,
                22,
            )
            else -> throw IllegalStateException("AccountRegisterTask has no kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as AccountRegisterTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            22 -> return registerUser(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun registerUser(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var bodyType: KType? = null
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        val api = AccountManager
        val body = RegisterByEmailRequest(stringArg as String?, secondArg as String?, capturedArg as String?)
        label = 1
        val httpClient = api.httpClient
        val request = HttpRequestBuilder()
        RequestUrls.setUrl(request, "/users/register", RequestDefaults.baseUrl(request), 4)
        request.d = body
        val bodyClass = Reflection.getOrCreateKotlinClass(RegisterByEmailRequest::class.java)
        try {
            bodyType = Reflection.typeOf(RegisterByEmailRequest::class.java)
        } catch (ignored: Throwable) {
        }
        Helpers.setBodyType(bodyClass, bodyType, request)
        request.contentType(RequestContentTypes.a)
        RequestDefaults.applyHeaders(request)
        request.c(HttpMethod.Post)
        val response = PreparedHttpStatement(request, httpClient).c(this)
        if (response === suspended) {
            return suspended
        }
        // The response is returned without conversion.
        return response
    }
}
