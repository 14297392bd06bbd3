@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import unnamed.ApiResultCode as ErrorCode
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.Json

/**
 * sendIdentityVerificationCode of nv_user_manager: asks for an identity code on the named channel
 * ("channel": sms or email) on the user manager's dispatcher and answers the result as JSON.
 * (Split out of SuspendLambdaDispatcher, which held it as variant 14 beside other modules' bodies.)
 */
@Suppress("UNCHECKED_CAST")
class IdentityCodeSender : SuspendLambda, Function2<Any?, Any?, Any?> {
    /** The resume point; 0 means not started yet. */
    var label: Int = 0
    /** The call's arguments, then nothing once the request is running. */
    var firstCapture: Any? = null
    /** The codec kept across the suspension. */
    var secondCapture: Any? = null
    /** The UserManager whose dispatcher runs the request. */
    val thirdCapture: Any?

    constructor(captured: Any?, completion: Continuation<Any?>?, @Suppress("UNUSED_PARAMETER") variant: Int) : super(2, completion) {
        thirdCapture = captured
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        val dispatcher = IdentityCodeSender(captured, completion, 14)
        dispatcher.firstCapture = value
        return dispatcher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as IdentityCodeSender).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val args = firstCapture
        val json: Json
        val response: LoginResult
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val map = args as Map<*, *>?
                val channelName = (if (map != null) map["channel"] else null) as String?
                json = Json.Default
                // A null or empty channel name returns InvalidParam without dispatching
                // any work. The response is JSON-encoded either way.
                if (channelName == null || channelName.isEmpty()) {
                    response = LoginResult(ErrorCode.InvalidParam.value, null)
                } else {
                    val dispatcher = (captured as UserManager).dispatcher
                    val task = ServiceRequestCoroutine(19, null, channelName)
                    firstCapture = null
                    secondCapture = json
                    label = 1
                    val taskResult = Coroutines.withContext(dispatcher, task as Function2<*, *, *>, this)
                    if (taskResult === suspended) {
                        return suspended
                    }
                    response = taskResult as LoginResult
                }
            }
            1 -> {
                json = secondCapture as Json
                ResultKt.throwOnFailure(result)
                response = result as LoginResult
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return json.encodeToString(LoginResult.serializer(), response)
    }
}
