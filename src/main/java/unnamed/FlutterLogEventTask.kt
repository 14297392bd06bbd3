@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * The job FlutterLogHandler launches for one native log line: sends it on the log bridge's event
 * channel (nv_sdk_log_event) as a JSON object with its level (the letter SdkLogBridge.levelToString
 * gives), tag, time (milliseconds) and message (with the error's stack trace, if any).
 */
class FlutterLogEventTask(
    val level: LogPriority,
    val message: String?,
    val error: Throwable?,
    val tag: String,
    val handler: FlutterLogHandler,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendCallLambda(completion) {
    override fun copy(completion: Continuation<*>?): SuspendCallLambda =
        FlutterLogEventTask(level, message, error, tag, handler, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(): Any? {
        val text = when {
            message != null && error != null -> message + "\n" + error.stackTraceToString()
            message != null -> message
            error != null -> error.stackTraceToString()
            else -> return Unit
        }
        val event = buildJsonObject {
            put("level", JsonPrimitive((SdkLogBridge.levelToString[level] as String?) ?: "V"))
            put("tag", JsonPrimitive(tag))
            put("time", JsonPrimitive(System.currentTimeMillis()))
            put("message", JsonPrimitive(text))
        }.toString()
        val channel = handler.tag
        return channel.sendEvent(event)
    }
}
