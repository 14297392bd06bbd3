package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The user module's handlers that UserManager builds with itself, a null completion and a kind:
 * 0 deleteAccount, 1 getAvailableChannelsForIdentityVerification, 2 getDynamicSettings,
 * 3 getSignedUploadUserAvatarUrl, 4 getSignedUserAvatarUrl, 5 isLoggedIn, 6 the reset task,
 * 7 refreshToken, 8 the clean-up that end() launches, 9 userLogout. Requests run on the manager's
 * dispatcher and reach the session through the account manager (AuthManager). It is a plain
 * two-argument function (argument, continuation), as the bridge calls it and as UserManager
 * launches kinds 6 and 8.
 */
class UserHandler(
    private val manager: UserManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend { handle(p1) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    private suspend fun handle(p1: Any?): Any? {
        val auth = AppServices.authManager
        return when (kind) {
            // Deleting the account: AuthManager's changePhone holds this body (it deletes
            // /users/account, then ends the local session); the reply is its result code.
            0 -> auth.changePhone()

            // The channels a code can reach the signed-in user over: email when the account has
            // an address, sms when it has a phone number.
            1 -> {
                val store = auth.userInfoStore as UserInfoStore
                store.requireUserInfo("No logged in user information found!")
                val info = store.value as UserInfoCache
                val channels = ArrayList<SendVerificationCodeChannel>()
                if (!info.email.isNullOrEmpty()) channels.add(SendVerificationCodeChannel.email)
                if (!info.phone.isNullOrEmpty()) channels.add(SendVerificationCodeChannel.sms)
                Json.Default.encodeToString(ListSerializer(VerificationChannelParser.serializer()), channels)
            }

            2 -> {
                val settings = withContext(manager.dispatcher) {
                    AppServices.accountManager.apiClient.getDynamicSettings()
                }
                Json.Default.encodeToString(UserDynamicSettings.serializer(), settings)
            }

            // Where a new avatar is uploaded: a one-hour signed PUT URL on the user's storage
            // client (as generateSignedAvatarUrlWithBucketKey signs reads), answered with the
            // "bucket:key" that changeAvatar then takes as its avatar. The code does not show the
            // bucket or key: the resource bucket the lullaby upload uses and a fresh key under
            // server-resource/avatar/<user name>/ are chosen.
            3 -> {
                val store = auth.userInfoStore as UserInfoStore
                val user = store.requireUserInfo("No logged in user information found!")
                val bucket = "resource-us-east-1"
                val key = "server-resource/avatar/${user.userName}/${UUID.randomUUID()}.jpg"
                val client = S3LogConfigurator.configure(S3Config("us-east-1", StorageType.S3, true, 0, user.userId))
                val url = client.getPresignedUrl(bucket, key, HttpVerb.PUT)
                JsonObject(mapOf("url" to JsonPrimitive(url), "avatar" to JsonPrimitive("$bucket:$key"))).toString()
            }

            // The signed-in user's avatar, kept as "bucket:key", signed as
            // generateSignedAvatarUrlWithBucketKey signs one.
            4 -> {
                val store = auth.userInfoStore as UserInfoStore
                store.requireUserInfo("No logged in user information found!")
                val avatar = (store.value as UserInfoCache).avatarUrl ?: return null
                loadAvatarUrl(mapOf("avatar" to avatar))
            }

            5 -> (auth.credentialStore as CredentialStore).loadUserCredential() != null

            // A reset drops the local session without a server call.
            6 -> {
                auth.clearLocalSession(SecurityEvent.ManualLogout)
                Unit
            }

            7 -> withContext(manager.dispatcher) { auth.refreshToken() }

            // After end(), the manager's own worker threads are shut down.
            8 -> {
                (manager.dispatcher.executor as java.util.concurrent.ExecutorService).shutdown()
                Unit
            }

            else -> withContext(manager.dispatcher) { auth.logoutUser(SecurityEvent.ManualLogout) }
        }
    }
}
