@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.client.statement.HttpStatement as PreparedRequest
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import android.net.Uri
import android.view.InputEvent
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import kotlinx.serialization.json.Json
import io.ktor.http.ContentType
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The user API calls of ApiRequestCoroutine: changing the account's email after confirmation (12) and
 * reporting metrics for a session (13). (Variants 12 and 13 of ServiceRequestLambda, moved out of that
 * merged class.) Variants 1 and 2 are AuthManager's code requests, whose bodies the code does not show:
 * forgotPassword (1) sends a password-reset code to the account's email, sendVerificationCode (2) the
 * sign-up code to an email (the sendRegisterCode job); both go through the user API's send-code request,
 * as the other code requests do (AuthLoginBlock, IdentityVerification.identify).
 */
@Suppress("UNCHECKED_CAST")
class UserRequestTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    var firstCapture: Any? = null
    var secondCapture: Any? = null
    val thirdCapture: Any?

    constructor(email: String?, token: String?, confirmed: Boolean?, completion: Continuation<Any?>?) :
            super(2, completion) {
        this.variant = 12
        firstCapture = email
        thirdCapture = token
        secondCapture = confirmed
    }

    /**
     * Used by AuthManager: variant 1 (forgotPassword) and 2 (sendVerificationCode), for target.
     */
    constructor(manager: AuthManager, target: String, completion: Continuation<Any?>?, variant: Int) :
            super(2, completion) {
        this.variant = variant
        firstCapture = manager
        thirdCapture = target
    }

    /**
     * Used by variant 13.
     */
    constructor(variant: Int, completion: Continuation<Any?>?, second: Any?, first: String?, captured: String?) :
            super(2, completion) {
        this.variant = variant
        firstCapture = first
        secondCapture = second
        thirdCapture = captured
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val captured = thirdCapture
        return when (variant) {
            1, 2 -> UserRequestTask(firstCapture as AuthManager, captured as String, completion, variant)
            12 -> UserRequestTask(firstCapture as String?, captured as String?, secondCapture as Boolean?, completion)
            13 -> UserRequestTask(13, completion, secondCapture, firstCapture as String?, captured as String?)
            else -> error("UserRequestTask has no variant $variant")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as UserRequestTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val captured = thirdCapture
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            1, 2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val target = captured as String
                        val request = if (variant == 1) {
                            SendVerificationCodeRequest(SendVerificationCodeChannel.email, SendVerificationCodeAction.resetPassword, target)
                        } else {
                            SendVerificationCodeRequest(SendVerificationCodeChannel.email, SendVerificationCodeAction.register, target)
                        }
                        label = 1
                        val sent = (suspend { AccountManager.apiClient.sendVerificationCode(request, null) })
                            .startCoroutineUninterceptedOrReturn(this)
                        if (sent === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            12 -> {
                var outcome: Any? = null
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val api = AppServices.authManager
                        val email = firstCapture as String
                        val token = captured as String?
                        val confirmed = secondCapture as Boolean
                        label = 1
                        // On success the stored account takes the new email, as changePhone's phone.
                        outcome = (suspend {
                            api.fetchUserInfo(
                                ChangeAccountInfoRequest(code = token, email = email),
                                confirmed,
                                true,
                                "ChangeEmail",
                                { UserInfoStore.updateUserInfo(AppServices.accountManager.store as UserInfoStore, null, email, null, null, 0) }
                            )
                        }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    }
                    else -> Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns the update result, or the marker when the call suspends.
                return outcome
            }
            13 -> {
                lateinit var error: Exception
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        try {
                            val api = AppServices.authManager
                            val name = firstCapture as String?
                            val session = secondCapture as UserSummary
                            val userId = session.userId
                            val deviceId = SuspendOwnerAlt.udid()
                            val payload = captured as String?
                            val parsed = if (payload != null) Json.parseToJsonElement(payload) else null
                            val report = MetricsReport(name, userId, deviceId, parsed)
                            label = 1
                            if ((suspend { api.report(report) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> try {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    } catch (e: Exception) {
                        error = e
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Failures are logged and turned into a null result rather than thrown.
                ErrorLogging.logFailure(error, "reportMetrics failed: ", null, null, 6)
                return null
            }
            else -> error("UserRequestTask has no variant $variant")
        }
    }
}
