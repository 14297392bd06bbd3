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
 * listDeviceStoryHistory of nv_story_manager: finds the device the call's serialNumber names and
 * answers its story history as JSON. (Kind 16 of SuspendWorker3, moved out of that merged class.)
 */
class StoryHistoryLister : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * Used for kind 16, which takes all other input from state or value.
     */
    constructor(captured: Any?, completion: KContinuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        capturedArg = captured
    }

    override fun create(value: Any?, continuation: KContinuation<*>): KContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val completion = continuation as KContinuation<Any?>
        val target = capturedArg
        when (kind) {
            16 -> {
                val worker = StoryHistoryLister(target as StoryHistoryHandler?, completion, 16)
                worker.state = value
                return worker
            }
            else -> throw IllegalStateException("StoryHistoryLister has no kind $kind")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as KContinuation<*>) as StoryHistoryLister).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            16 -> return resolveCall(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    private fun resolveCall(result: Any?): Any? {
        val args = state
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        val json: Json
        if (label == 2) {
            json = secondArg as Json
            ResultChecks.throwOnFailure(outcome)
        } else {
            val serialNumber: String
            if (label == 1) {
                serialNumber = stringArg as String
                ResultChecks.throwOnFailure(outcome)
            } else if (label == 0) {
                ResultChecks.throwOnFailure(outcome)
                // serialNumber must be present in the args map. Without it the call fails before
                // any lookup.
                val found = (args as Map<*, *>?)?.get("serialNumber") as String?
                if (found == null) {
                    Failures.fail("Missing serialNumber")
                    return null
                }
                serialNumber = found
                // args is no longer needed, so state is cleared. serialNumber is kept for the
                // not-found message after resume.
                state = null
                stringArg = serialNumber
                label = 1
                outcome = suspend { DeviceRepository.findDevice(serialNumber, false, "listDeviceStoryHistory") }.startCoroutineUninterceptedOrReturn(this)
                if (outcome === suspended) {
                    return suspended
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val device = outcome as DeviceInfo?
            if (device == null) {
                Failures.fail("Device with serial number " + serialNumber + " cannot be found.")
                return null
            }
            json = (capturedArg as StoryHistoryHandler).json
            state = null
            stringArg = null
            // json is kept in secondArg because it decodes the history after the second
            // suspension.
            secondArg = json
            label = 2
            outcome = StoryHistoryService.INSTANCE.listHistory(device, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return json.encodeToString(ListSerializer(StoryHistoryItem.Companion.serializer()), outcome as List<StoryHistoryItem>)
    }
}
