package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phone change that changePhone runs on the user manager's dispatcher (built with kind 4, a null
 * completion, the phone number and the verification code): the account's phone is changed with the
 * code, as changeEmail changes the email, and on success the stored account takes the new number,
 * as changeNickname's does.
 */
class VerifyCodeCoroutine(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val phone: String,
    private val code: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        AppServices.authManager.fetchUserInfo(
            ChangeAccountInfoRequest(code = code, phone = phone),
            action = "ChangePhone",
            extra = {
                UserInfoStore.updateUserInfo(AppServices.accountManager.store as UserInfoStore, null, null, phone, null, 0)
            }
        )
}
