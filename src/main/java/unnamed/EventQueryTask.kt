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
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.http.HttpMethod
import kotlinx.serialization.builtins.nullable
import kotlinx.coroutines.sync.Mutex

/**
 * The event queries of CloudApiCoroutine: kind 9 one event of a device at an alert time, kind 10 a
 * page of a device's event summaries, each answered as JSON. (Kinds 9 and 10 of SuspendWorker3, moved
 * out of that merged class.)
 */
class EventQueryTask : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * Kind 9 casts capturedArg to a non-null Long, so a null value fails with a cast exception.
     */
    constructor(first: String?, value: Long?, second: String?, completion: KContinuation<Any?>?) : super(2, completion) {
        kind = 9
        stringArg = first
        capturedArg = value
        secondArg = second
    }

    /**
     * Used for kind 10: captured is the page size and may be null.
     */
    constructor(kind: Int, completion: KContinuation<Any?>?, captured: Any?, first: String?, second: String?) : super(2, completion) {
        this.kind = kind
        stringArg = first
        secondArg = second
        capturedArg = captured
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            9 -> return EventQueryTask(stringArg as String?, target as Long?, secondArg as String?, completion)
            10 -> return EventQueryTask(10, completion, target as Int?, stringArg as String?, secondArg as String?)
            else -> throw IllegalStateException("EventQueryTask has no kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as EventQueryTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            9 -> {
                val json: Json
                val event: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    json = state as Json
                    ResultChecks.throwOnFailure(result)
                    event = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    json = Json
                    val repository = EventRepository.DEFAULT
                    val firstValue = stringArg as String?
                    val longValue = capturedArg as Long
                    val secondValue = secondArg as String?
                    state = json
                    label = 1
                    event = suspend { repository.getDeviceEventDetail(firstValue!!, longValue, secondValue) }.startCoroutineUninterceptedOrReturn(this)
                    if (event === suspended) {
                        return suspended
                    }
                }
                return json.encodeToString((DeviceEvent.Companion.serializer() as KSerializer<DeviceEvent>).nullable, event as DeviceEvent?)
            }
            10 -> {
                val json: Json
                val events: Any?
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    json = state as Json
                    ResultChecks.throwOnFailure(result)
                    events = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    json = Json
                    val repository = EventRepository.DEFAULT
                    val firstValue = stringArg as String?
                    val secondValue = secondArg as String?
                    val pageSize = (capturedArg as Int?) ?: 10
                    state = json
                    label = 1
                    events = suspend { repository.listEventCounts(firstValue!!, secondValue, pageSize) }.startCoroutineUninterceptedOrReturn(this)
                    if (events === suspended) {
                        return suspended
                    }
                }
                return json.encodeToString(ListSerializer(JsonElement.serializer()), events as List<JsonElement>)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }
}
