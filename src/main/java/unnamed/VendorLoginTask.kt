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
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.sync.Mutex

/**
 * AuthManager's sign-in with a third-party vendor's code (ThirdPartyLoginRequest). (Kind 23 of
 * SuspendWorker3, moved out of that merged class.)
 */
class VendorLoginTask : SuspendLambda, Function2<Any?, Any?, Any?> {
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

    constructor(
        repository: AuthManager?,
        codeType: LoginVendor?,
        first: String?,
        second: String?,
        completion: KContinuation<Any?>?,
    ) : super(2, completion) {
        kind = 23
        state = repository
        capturedArg = codeType
        stringArg = first
        secondArg = second
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            else -> return VendorLoginTask(
                state as AuthManager?,
                target as LoginVendor?,
                stringArg as String?,
                secondArg as String?,
                completion,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as VendorLoginTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            else -> return loadSettings(result)
        }
    }

    private fun loadSettings(result: Any?): Any? {
        // outcome starts as the COROUTINE_SUSPENDED marker. Returning it unchanged therefore
        // reports a suspension when requestCode suspends.
        var outcome: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val api = AccountManager.apiClient
            val codeType = capturedArg as LoginVendor?
            val firstValue = stringArg as String?
            val secondValue = secondArg as String?
            val request = ThirdPartyLoginRequest(codeType, firstValue, secondValue)
            label = 1
            val response = (suspend { api.loginThirdParty(request) }).startCoroutineUninterceptedOrReturn(this)
            if (response !== outcome) {
                outcome = response
            }
        }
        return outcome
    }
}
