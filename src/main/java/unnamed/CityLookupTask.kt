@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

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
import kotlinx.serialization.KSerializer
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.ktor.http.HttpMethod
import kotlinx.coroutines.sync.Mutex

/**
 * Looks up a city (and region) and answers the result as JSON (DeviceLocationRequests' handleCityName).
 * (Id 28 of MultiTaskCoroutine2, moved out of that merged class.)
 */
class CityLookupTask : SuspendLambda, Function2<Any?, Any?, Any?> {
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
     * Field order here is first then second, as id 28 reads them.
     */
    constructor(id: Int, completion: Continuation<Any?>?, first: String?, second: String?) : super(2, completion) {
        taskId = id
        firstArg = first
        secondArg = second
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            28 -> CityLookupTask(28, completion, firstArg as String?, secondArg as String?)
            else -> throw IllegalStateException("CityLookupTask has no id $taskId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            28 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as CityLookupTask).invokeSuspend(unit)
            else -> throw IllegalStateException("CityLookupTask has no id $id")
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val json: Json
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return output
                    }
                    json = thirdArg as Json
                    ResultChecks.throwOnFailure(value)
                    response = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    json = JsonCodecs.DEFAULT
                    val lookup = AccountManager.deviceApi
                    val first = firstArg as String?
                    val second = secondArg as String?
                    thirdArg = json
                    label = 1
                    response = suspend { withContext(Dispatchers.IO) { lookup.searchLocationByCity(first as String, second) } }.startCoroutineUninterceptedOrReturn(this)
                    if (response == suspended) {
                        return suspended
                    }
                }
                output = json.encodeToString(ServerReply.Serializer, response as ServerReply)
                return output
            }
            else -> {
                Checks.illegalState("CityLookupTask has no id $id")
                return null
            }
        }
    }
}
