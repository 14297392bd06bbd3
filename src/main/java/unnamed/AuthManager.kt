/*
 * Manages the signed-in user's session: login, registration, verification codes, profile changes,
 * logout, SSO links and access-token refresh. Each public call runs a task on a private two-thread
 * dispatcher, turns any thrown error into a numeric result code, and logs only unknown failures.
 * Successful logins pass through saveUserInfo, which stores the credential and user info in memory
 * and preferences. Token refreshes share one in-flight Deferred under a Mutex, so concurrent
 * callers await the same refresh. clearLocalSession and forceLogout wipe the same four pieces of
 * state before telling listeners the session ended.
 */
package unnamed

import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import kotlinx.coroutines.GlobalScope
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.IntentFilter
import android.os.Build
import android.text.format.DateUtils
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.HttpURLConnection
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Random
import java.util.concurrent.Executor
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okio.ByteString.Companion.toByteString

/**
 * The same fields back two setups: the user session manager and the remote config fetcher. Each
 * constructor fills them with its own objects. (The Bluetooth role is BleScanManager.)
 */
class AuthManager {
    /**
     * All fields are typed Any?, so every use casts them back to the type the constructor stored
     * (AccountManager, Mutex, CredentialStore, UserInfoStore, CoroutineScope); refreshJob holds
     * the Deferred of the refresh currently running, or null.
     */
    val context: Any?
    val refreshLock: Any?
    var credentialStore: Any?
    val userInfoStore: Any?
    val scope: Any?
    var refreshJob: Any? = null
    var sessionHandler: Any? = null
    var dispatcher: Any? = null

    /**
     * Publishes the new AuthSession into config.accountHolder and the user-info store into
     * config.holder, so the AccountManager can reach both once construction finishes.
     */
    constructor(config: AccountManager) {
        context = config
        refreshLock = Mutex()
        credentialStore = CredentialStore()
        userInfoStore = UserInfoStore()
        sessionHandler = AuthSession(this).also { config.accountHolder.instance = it; config.holder.value = userInfoStore }
        // Two threads are dedicated to account work; every withContext call below switches onto
        // this dispatcher.
        val executor = newFixedThreadPoolContext(2, "example.user.mgr")
        dispatcher = executor
        // SupervisorJob keeps one failing child, such as a failed token refresh, from cancelling
        // the scope and the refreshes that follow.
        scope = CoroutineScope(SupervisorJob() + executor)
    }

    /**
     * Returns 0 on success, otherwise the code from the thrown error; the task gets mode 2, while
     * forgotPassword uses the same task type with mode 1.
     */
    suspend fun sendVerificationCode(phoneNumber: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, UserRequestTask(this, phoneNumber, null, 2) as suspend CoroutineScope.() -> Any?)
            0
        } catch (e: Throwable) {
            // Every caught error becomes a result code; only UnknownException is logged, because
            // other types already carry a meaningful code for the caller.
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "Send verification code failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    suspend fun sendVerificationCodeForFlow(
        channel: SendVerificationCodeChannel,
        purpose: SendVerificationCodeAction,
        target: String,
        prepareRegion: Boolean,
        template: String?
    ): Int {
        return try {
            // When prepareRegion is set, identity verification must succeed first; if it throws,
            // no code is sent and its error code is returned.
            if (prepareRegion) {
                IdentityVerification.ensureIdentified()
            }
            withContext(
                dispatcher as CoroutineDispatcher,
                { AuthLoginBlock(this@AuthManager, channel, purpose, target, template)(this) }
            )
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "Send verification code failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    /**
     * Converts the vendor's V2 response into the common UserLoginResponse, with hasPassword left
     * null, so it can go through the same saveUserInfo path as password login.
     */
    suspend fun login(loginType: LoginVendor, origin: String, accessKey: String): Int {
        return try {
            val fn = withContext(
                dispatcher as CoroutineDispatcher,
                VendorLoginTask(this, loginType, origin, accessKey, null) as suspend CoroutineScope.() -> Any?
            ) as UserLoginResponseV2
            val cn = UserLoginResponse(
                fn.userId,
                fn.username,
                fn.localEndpoint,
                fn.region,
                fn.iconBucket,
                fn.icon,
                fn.nickName,
                fn.token,
                fn.refreshToken,
                null
            )
            // A failure inside saveUserInfo is caught below too, so the caller gets its error code
            // even though the server login succeeded.
            saveUserInfo(cn)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                SdkLogger.logThrowable(6, null, "Login failed due to unknown exception. cause: " + result.message, null)
            }
            result.code
        }
    }

    /**
     * ChannelIdentity.last is reset only after the request succeeds, so a failed call leaves the
     * pending value for a retry.
     */
    suspend fun fetchUserInfo(
        request: ChangeAccountInfoRequest?,
        prepareRegion: Boolean = false,
        clearPending: Boolean = false,
        action: String,
        extra: (suspend () -> Any?)? = null
    ): Int {
        return try {
            if (prepareRegion) {
                IdentityVerification.ensureIdentified()
            }
            withContext(dispatcher as CoroutineDispatcher, { AccountInfoTask(this@AuthManager, request, extra, 4)(this) })
            if (clearPending) {
                ChannelIdentity.last = null
            }
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(AuthManager::class.java, "$action failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    suspend fun changeNickname(nickname: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, { AccountInfoTask(this@AuthManager, ChangeAccountInfoRequest(nickname = nickname), null, 4)(this) })
            // The local nickname changes only after the server accepts the change; the other
            // fields are passed as null or 0.
            UserInfoStore.updateUserInfo(AppServices.accountManager.store as UserInfoStore, nickname, null, null, null, 0)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "ChangeNickname failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    suspend fun changePhone(): Int {
        return try {
            IdentityVerification.ensureIdentified()
            // The numeric result of the LogoutCoroutine in mode 0 becomes the return code
            // directly, unlike logoutUser, which uses mode 1 and then clears the session.
            val result = withContext(dispatcher as CoroutineDispatcher, { LogoutCoroutine(0, this@AuthManager).execute() })
            (result as Number).toInt()
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(AuthManager::class.java, "ChangePhone failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    /**
     * After successfully obtaining the user's basic information, or after generating a guest account, refresh the current UserInfo.
     */
    suspend fun saveUserInfo(cn: UserLoginResponse) {
        // Stamps the saved credential with the current time; refreshCredential later measures the
        // time since the last token update against 2000 ms.
        val currentTime = AppWallClock.now(true)
        (credentialStore as CredentialStore).saveUserCredential(
            SignResult(currentTime, cn.localEndpoint, cn.token, cn.refreshToken, cn.userId)
        )
        val store = userInfoStore as UserInfoStore
        // The cached profile holds only the display fields; tokens stay in the credential store.
        val info = UserInfoCache(
            cn.userId,
            cn.username,
            cn.nickName,
            cn.localEndpoint,
            cn.region,
            cn.iconBucket,
            cn.icon
        )
        store.value = info
        // Persisting is skipped when no PreferenceStore is available, and the in-memory values
        // above still take effect.
        val storage = PreferenceStore.current
        if (storage != null) {
            val json = Json.encodeToString(UserInfoCacheSerializer.INSTANCE, info)
            // Typed preference write, dispatched on the stored value's type
            val type = String::class
            if (type == Int::class) {
                storage.putInt(json as Int, "userInfo")
            } else if (type == Long::class) {
                storage.putLong(json as Long, "userInfo")
            } else if (type == String::class) {
                // The profile is stored as JSON text under the "userInfo" key, the same key
                // clearLocalSession removes.
                storage.putString("userInfo", json)
            } else if (type == Float::class) {
                storage.putFloat("userInfo", json as Float)
            } else if (type == Double::class) {
                storage.putDouble("userInfo", json as Double)
            } else {
                if (type != Boolean::class) {
                    throw IllegalArgumentException("Invalid type!")
                }
                storage.putBoolean("userInfo", json as Boolean)
            }
        }
        // Listeners run on the main thread without being awaited: immediately if already on main,
        // otherwise posted. The profile refresh after it does not wait for them.
        GlobalScope.launch(Dispatchers.Main.immediate) { UserListeners.loggedIn() }
        // refresh UserInfo that is being cached locally
        store.fetchUserInfo(UserSummary(cn.userId, cn.username, cn.region), cn.region)
    }

    /**
     * Clears memory and preferences for both the credential and the user info before notifying
     * listeners, so listeners already see the logged-out state; returns OK's value or the code of
     * any thrown error.
     */
    fun clearLocalSession(reason: SecurityEvent): Int {
        return try {
            (credentialStore as CredentialStore).credential = null
            PreferenceStore.current?.remove("userCredential")
            (userInfoStore as UserInfoStore).value = null
            PreferenceStore.current?.remove("userInfo")
            UserListeners.sessionEnded(reason)
            ApiResultCode.OK.value
        } catch (e: Throwable) {
            e.toErrorResult().code
        }
    }

    /**
     * Mode 1 of the same request task that sendVerificationCode runs with mode 2.
     */
    suspend fun forgotPassword(account: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, UserRequestTask(this, account, null, 1) as suspend CoroutineScope.() -> Any?)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "ForgetPassword failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    /**
     * Errors come back inside the result object rather than as a bare code; the first argument is
     * 2 on every failure path.
     */
    suspend fun getCommunityOtherAccountInfo(account: String?, extra: String?): OtherUserInfoWithReturnResult {
        return try {
            // A null or empty account returns InvalidParam without contacting the server.
            if (account == null || account.length == 0) {
                return OtherUserInfoWithReturnResult(2, null, ApiResultCode.InvalidParam.toReturnResult("Invalid username '$account'!"))
            }
            withContext(dispatcher as CoroutineDispatcher, { AccountInfoTask(this@AuthManager, account, extra, 5)(this) }) as OtherUserInfoWithReturnResult
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "GetCommunityOtherAccountInfo failed due to unknown exception. cause: ${e.message}"
                )
            }
            OtherUserInfoWithReturnResult(2, null, result)
        }
    }

    /**
     * Asks the server for an SSO code using the user's region, then appends the code and the
     * credential's endpoint to the URL; with no credential or endpoint the URL comes back
     * unchanged.
     */
    suspend fun getSsoUrl(url: String): String {
        val store = userInfoStore as UserInfoStore
        val token = store.requireUserInfo("No logged in user information found!").region
        val response = (context as AccountManager).apiClient.getSsoCode(token, url)
        val ssoCode = response.code
        val server = (credentialStore as CredentialStore).loadUserCredential()
        if (server != null) {
            val endpoint = server.endpoint
            if (endpoint != null) {
                // lastIndexOf returns -1 when there is no slash, so the whole URL becomes the
                // segment checked for "?".
                val lastSegment = url.substring(Math.max(0, url.lastIndexOf("/") + 1))
                val separator = if (lastSegment.length != 0 && lastSegment.contains("?")) "&" else "?"
                return url + separator + "sso_code=" + ssoCode + "&endpoint=" + endpoint + "/v1"
            }
        }
        return url
    }

    suspend fun authenticate(
        usernameOrPhone: String,
        password: String,
        smsCode: String,
        loginParams: String?
    ): Int {
        // The password is hashed here as the MD5 hex of its UTF-8 bytes, so authByPassword always
        // receives a digest, never the raw password.
        val md5Password = password.toByteArray(Charsets.UTF_8).toByteString().md5().hex()
        return authByPassword(usernameOrPhone, md5Password, smsCode, null, loginParams).code
    }

    suspend fun authByPassword(
        usernameOrPhone: String,
        md5Password: String?,
        smsCode: String,
        verificationCode: String?,
        loginParams: String?
    ): LoginResult {
        return try {
            val cn = withContext(
                dispatcher as CoroutineDispatcher,
                { loginUser(this@AuthManager, usernameOrPhone, md5Password, loginParams, verificationCode, loginParams) }
            ) as UserLoginResponse
            // LoginResult carries hasPassword as a string, or null when the response has no value.
            saveUserInfo(cn)
            LoginResult(ApiResultCode.OK.value, cn.hasPassword?.toString())
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                SdkLogger.logThrowable(6, null, "Login failed due to unknown exception. cause: " + result.message, null)
            }
            LoginResult(result.code, null)
        }
    }

    /**
     * The local session is cleared whether or not the server logout succeeds; on failure the
     * server's error code is returned instead of clearLocalSession's result.
     */
    suspend fun logoutUser(reason: SecurityEvent): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, { LogoutCoroutine(1, this@AuthManager).execute() })
            clearLocalSession(reason)
        } catch (e: Throwable) {
            val failure = e.toErrorResult()
            clearLocalSession(reason)
            failure.code
        }
    }

    /**
     * Unlike the other logins this one does not catch errors, so API or storage failures reach the
     * caller. A null iconBucket is stored as an empty string.
     */
    suspend fun loginWithAccount(request: LoginRequest): UserLoginResponse {
        val account = (context as AccountManager).apiClient.loginUser(request, request.region)
        val cn = UserLoginResponse(
            account.userId,
            account.username,
            account.localEndpoint,
            account.region,
            account.iconBucket ?: "",
            account.icon,
            account.nickName,
            account.token,
            account.refreshToken,
            account.hasPassword
        )
        saveUserInfo(cn)
        return account
    }

    /**
     * Both accessors share one refresh; with no stored credential they read StatusHolder.DEFAULT.
     */
    suspend fun getAccessToken() = awaitTokenRefresh().policy

    suspend fun refreshToken() = awaitTokenRefresh().code()

    suspend fun awaitTokenRefresh(): BasePolicyHolder {
        // Returns early without locking when nobody is logged in.
        if ((credentialStore as CredentialStore).loadUserCredential() == null) {
            return StatusHolder.DEFAULT
        }
        val api = (context as AccountManager).apiClient
        val lock = refreshLock as Mutex
        // The mutex guards only the check and replacement of refreshJob, so two callers cannot
        // both start a refresh.
        lock.lock()
        val job = try {
            // Join a refresh that is still running instead of starting a second one
            @Suppress("UNCHECKED_CAST")
            var running = refreshJob as Deferred<BasePolicyHolder>?
            if (running != null && !running.isActive) {
                // A finished or cancelled job is discarded, so the next call starts a fresh
                // refresh instead of reusing an old result.
                running = null
            }
            if (running == null) {
                running = (scope as CoroutineScope).async(block = { refreshCredential(this@AuthManager, api) })
                refreshJob = running
                // Registered after refreshJob is set; the handler receives both this manager and
                // the job it watches.
                running.invokeOnCompletion(RefreshCompletionHandler(this, running))
            }
            running
        } finally {
            // Unlocked before awaiting, so the network call never runs with the mutex held and
            // later callers can join the same job.
            lock.unlock(null)
        }
        return job.await()
    }

    /**
     * Returns 0 on success or the error's code; the task runs with mode 22.
     */
    suspend fun register(name: String, phone: String, verifyCode: String?): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, AccountRegisterTask(this, name, phone, verifyCode, null, 22) as suspend CoroutineScope.() -> Any?)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(AuthManager::class.java, "Register failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    /**
     * Posts the metrics report as JSON to /client/report on the default host; no error handling,
     * so failures propagate to the caller.
     */
    suspend fun report(request: MetricsReport) {
        val client = (context as AccountManager).httpClient
        client.post {
            userUrl("/client/report", defaultHost())
            setBody(request)
            contentType(ContentType.Application.Json)
        }
    }

    suspend fun requestVerificationCode(channel: SendVerificationCodeChannel): LoginResult {
        return try {
            // Runs on the caller's context, not the manager's dispatcher, and returns the
            // identification result as the LoginResult's second value.
            val code = IdentityVerification.identify(channel)
            LoginResult(0, code)
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                LogcatLogger.warn(
                    AuthManager::class.java,
                    "Send verification code failed due to unknown exception. cause: ${e.message}"
                )
            }
            LoginResult(result.code, null)
        }
    }

    companion object {
        /**
         * Refreshes the stored credential unless it was refreshed within the last 2000 ms.
         * A failed refresh logs the user out when the credential has not changed meanwhile.
         */
        @JvmStatic
        suspend fun refreshCredential(manager: AuthManager, api: UserApiClient): BasePolicyHolder {
            val store = manager.credentialStore as CredentialStore
            val current = store.loadUserCredential() ?: return StatusHolder.DEFAULT
            // Example: last update at 10 000 and now 11 500 gives 1 500, so the current credential
            // is returned as still valid; at 12 500 the 2 500 ms gap triggers a refresh.
            val elapsed = AppWallClock.now(true) - current.tokenUpdatedTime
            if (elapsed <= 2000L) {
                return StillValid(current)
            }
            SdkLogger.log(
                2,
                "The last token refresh interval was $elapsed MS, which is greater than the 2000 MS limit.",
                AuthManager::class.simpleName
            )
            return try {
                // Sends both the refresh token and the current token; the endpoint and user ID
                // carry over unchanged into the new credential.
                val response = api.refreshToken(UserRefreshTokenRequest(current.refreshToken, current.token))
                val refreshed = SignResult(
                    AppWallClock.now(true),
                    current.endpoint,
                    response.token,
                    response.refreshToken,
                    current.userId
                )
                // The credential is reloaded after the network call: if another login or logout
                // replaced it meanwhile, the new tokens are dropped and the replacement, possibly
                // null, is returned.
                val latest = store.loadUserCredential()
                if (latest != null && latest == current) {
                    store.saveUserCredential(refreshed)
                    RefreshedState(refreshed)
                } else {
                    Replaced(latest)
                }
            } catch (e: Throwable) {
                SdkLogger.logThrowable(
                    2,
                    null,
                    "Failed to fresh token for reason ${e.message}. Need to force logout user.",
                    AuthManager::class.simpleName
                )
                // Same check on failure: logout is forced only when the failed credential is still
                // the stored one, so a newer session is not wiped by an old refresh.
                val latest = store.loadUserCredential()
                if (latest != null && latest == current) {
                    forceLogout(manager)
                    StatusHolder.UNKNOWN
                } else {
                    Replaced(latest)
                }
            }
        }

        /**
         * Clears the same state as clearLocalSession, always with the TokenInvalidated reason, but
         * returns nothing and lets any error propagate.
         */
        @JvmStatic
        fun forceLogout(manager: AuthManager) {
            val reason = SecurityEvent.TokenInvalidated
            (manager.credentialStore as CredentialStore).credential = null
            PreferenceStore.current?.remove("userCredential")
            (manager.userInfoStore as UserInfoStore).value = null
            PreferenceStore.current?.remove("userInfo")
            UserListeners.sessionEnded(reason)
        }
    }
}
