@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.util.concurrent.CancellationException
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlin.Result.Failure as b98
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.KSerializer
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.Mutex

/**
 * The request handler NetvueBridgeHandler registers for the event collection manager
 * (nv_sdk_event_collection_manager): decodes the call's "request", runs it and answers the response
 * as JSON. (Id 23 of MultiTaskCoroutine2, moved out of that merged class.)
 */
class EventCollectionRequestTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val taskId: Int

    @JvmField
    var firstArg: Any? = null

    @JvmField
    var thirdArg: Any? = null

    @JvmField
    var secondArg: Any? = null

    /**
     * Only thirdArg (the NetvueBridgeHandler) is set here; the call's arguments come in through create.
     */
    constructor(state: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        taskId = id
        thirdArg = state
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            23 -> {
                val task = EventCollectionRequestTask(thirdArg as NetvueBridgeHandler?, completion, 23)
                task.secondArg = value
                task
            }
            else -> throw IllegalStateException("EventCollectionRequestTask has no id $taskId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            23 -> (create(p1, p2 as Continuation<Any?>) as EventCollectionRequestTask).invokeSuspend(unit)
            else -> throw IllegalStateException("EventCollectionRequestTask has no id $id")
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            23 -> {
                val params = secondArg
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val json: Json
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    json = firstArg as Json
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    val map = params as Map<*, *>?
                    val requestText = (if (map != null) map["request"] else null) as String?
                    if (requestText == null) {
                        // A missing or non-string request entry fails the argument check before
                        // anything is parsed.
                        Checks.illegalArgument("Missing request")
                        return output
                    }
                    val parser = ((thirdArg as NetvueBridgeHandler).eventChannel as Lazy<Json>).value
                    val request = parser.decodeFromString(EventImageInfoListRequest.serializer(), requestText)
                    json = Json
                    secondArg = null
                    // The encoder is kept in firstArg across the suspension, and state 1 reads it
                    // back to encode the response.
                    firstArg = json
                    label = 1
                    response = suspend { withContext(Dispatchers.IO, EventImageInfoListTask(request) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                output = json.encodeToString(JsonObject.serializer(), response as JsonObject)
                return output
            }
            else -> {
                Checks.illegalState("EventCollectionRequestTask has no id $id")
                return null
            }
        }
    }
}
