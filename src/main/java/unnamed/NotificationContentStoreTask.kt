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
 * The notification content cached under a notification id in the notification preferences: kind 4
 * reads it and hands it to the callback (a push notification's click), kind 5 saves it (when the
 * notification is built). (Kinds 4 and 5 of SuspendWorker3, moved out of that merged class.)
 */
class NotificationContentStoreTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /** The notification id the content is cached under. */
    @JvmField
    var stringArg: Any? = null

    /** The Application. */
    @JvmField
    var secondArg: Any? = null

    /** The callback (kind 4) or the content to save (kind 5). */
    @JvmField
    val capturedArg: Any?

    @JvmField
    var state: Any? = null

    /**
     * Used for kinds 4 and 5. captured is either the callback or the content to save.
     */
    constructor(application: Application?, key: String?, captured: Any?, completion: KContinuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondArg = application
        stringArg = key
        capturedArg = captured
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            4 -> {
                val worker = NotificationContentStoreTask(
                    secondArg as Application?,
                    stringArg as String?,
                    target as NotificationContentCallback?,
                    completion,
                    4,
                )
                worker.state = value
                return worker
            }
            5 -> {
                val worker = NotificationContentStoreTask(
                    secondArg as Application?,
                    stringArg as String?,
                    target as NotificationPayload?,
                    completion,
                    5,
                )
                worker.state = value
                return worker
            }
            else -> throw IllegalStateException("NotificationContentStoreTask has no kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as NotificationContentStoreTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            4 -> {
                val scope = state as CoroutineScope?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val stored: Any?
                    if (label == 0) {
                        val application = secondArg as Application
                        val keyName = stringArg as String
                        val key = DataStoreKey(keyName)
                        val dataStore = NotificationPreferences.dataStoreDelegate.a(
                            application,
                            NotificationPreferences.delegatedProperties[0],
                        )
                        val valueFlow = PreferenceValueFlow(dataStore.data, key, 0)
                        state = scope
                        label = 1
                        stored = suspend { valueFlow.firstOrNull() }.startCoroutineUninterceptedOrReturn(this)
                        if (stored === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        stored = result
                    }
                    // A missing key yields null, and the callback is not invoked. A parse failure
                    // is logged and the call still returns normally.
                    val json = stored as String?
                    if (json != null) {
                        val callback = capturedArg as NotificationContentCallback
                        callback.invoke(NotificationJson.json.decodeFromString(NotificationPayload.Companion().serializer(), json))
                    }
                    return unit
                } catch (t: Throwable) {
                    Helpers.logScopeError(scope, "Failed to parse NotificationContent from json string. cause: " + t, null, 2)
                    return unit
                }
            }
            5 -> {
                val scope = state as CoroutineScope?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label != 0) {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    val application = secondArg as Application
                    val keyName = stringArg as String
                    val content = capturedArg as NotificationPayload
                    // Any failure, whether from encoding or from the write, is logged and not
                    // thrown.
                    val json = NotificationJson.json.encodeToString(NotificationPayload.Companion().serializer(), content)
                    state = scope
                    label = 1
                    val key = DataStoreKey(keyName)
                    val dataStore = NotificationPreferences.dataStoreDelegate.a(
                        application,
                        NotificationPreferences.delegatedProperties[0],
                    )
                    val saved = PreferenceStoreEdits.b(dataStore, SavePreferenceAction(key, json, null, 0), this)
                    return if (saved === suspended) suspended else unit
                } catch (t: Throwable) {
                    Helpers.logScopeError(scope, "Failed to save notification content to SharedPreferences. cause: " + t, null, 2)
                    return unit
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
