@file:OptIn(io.ktor.utils.io.InternalAPI::class)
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
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.ktor.http.HttpMethod
import io.ktor.client.statement.HttpStatement
import kotlinx.coroutines.sync.Mutex

/**
 * Withdraws a device share from one user (device/undoshare), as RelationshipState's delete runs it.
 * (Id 1 of MultiTaskCoroutine2, moved out of that merged class.)
 */
class UndoShareTask : SuspendLambda, Function2<Any?, Any?, Any?> {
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

    constructor(first: String?, target: EventPayload3?, second: String?, completion: Continuation<Any?>?) : super(2, completion) {
        taskId = 1
        firstArg = first
        thirdArg = target
        secondArg = second
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (taskId) {
            1 -> UndoShareTask(firstArg as String?, thirdArg as EventPayload3?, secondArg as String?, completion)
            else -> throw IllegalStateException("UndoShareTask has no id $taskId")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = taskId
        val unit = Unit
        return when (id) {
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as UndoShareTask).invokeSuspend(unit)
            else -> throw IllegalStateException("UndoShareTask has no id $id")
        }
    }

    public override fun invokeSuspend(value: Any?): Any? {
        val id = taskId
        var unit: Any? = Unit
        var output: Any? = null
        when (id) {
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val first = firstArg as String?
                    val targetId = (thirdArg as EventPayload3).timestampMillis.toInt()
                    val second = secondArg as String?
                    label = 1
                    val client = A4xDeviceService.client
                    val request = requestFor("device/undoshare", second)
                    request.body = UndoShareRequest(first, targetId)
                    val bodyClass = Reflection.getOrCreateKotlinClass(UndoShareRequest::class.java)
                    var bodyType: KType? = null
                    try {
                        // The body type is optional. If typeOf throws, setBodyType receives null
                        // for it.
                        bodyType = Reflection.typeOf(UndoShareRequest::class.java)
                    } catch (e: Throwable) {
                        // the body type is optional
                    }
                    CallHelpers.setBodyType(bodyClass, bodyType, request)
                    ContentTypes.set(request, ContentTypes.json)
                    request.method = HttpMethod.Post
                    val response = suspend { HttpStatement(request, client).execute() }.startCoroutineUninterceptedOrReturn(this)
                    if ((if (response != COROUTINE_SUSPENDED) unit else response) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                Checks.illegalState("UndoShareTask has no id $id")
                return null
            }
        }
    }
}
