package unnamed

import unnamed.ConfigCacheClient as ConfigCache
import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsApi
import kotlinx.coroutines.GlobalScope
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.IntentFilter
import android.os.Build
import android.text.format.DateUtils
import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient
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
    val context: Any?
    val refreshLock: Any?
    var credentialStore: Any?
    val userInfoStore: Any?
    val scope: Any?
    var refreshJob: Any? = null
    var sessionHandler: Any? = null
    var dispatcher: Any? = null

    constructor(config: ConfigHolder) {
        context = config
        refreshLock = Mutex()
        credentialStore = CredentialStore()
        userInfoStore = AccountStore(20)
        sessionHandler = Callback(config.sessionSettings)
        val executor = newFixedThreadPoolContext(2, "example.user.mgr")
        dispatcher = executor
        scope = CoroutineScope(SupervisorJob() + executor)
    }

    suspend fun sendVerificationCode(phoneNumber: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, UserRequestTask(this, phoneNumber, null, 2))
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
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
        template: String
    ): Int {
        return try {
            if (prepareRegion) {
                RegionResolver.prepare()
            }
            withContext(
                dispatcher as CoroutineDispatcher,
                { AuthLoginBlock(this@AuthManager, channel, purpose, target, template)(this) }
            )
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
                    AuthManager::class.java,
                    "Send verification code failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    suspend fun login(loginType: LoginVendor, origin: String, accessKey: String): Int {
        return try {
            val fn = withContext(
                dispatcher as CoroutineDispatcher,
                SuspendWorker3(this, loginType, origin, accessKey, null) as suspend CoroutineScope.() -> Any?
            ) as UserLoginResponseV2
            val cn = ChangeAccountInfoRequest(
                fn.userId,
                fn.username,
                fn.localEndpoint,
                fn.region,
                fn.iconBucket,
                fn.icon,
                fn.nickName,
                fn.token,
                fn.refreshToken
            )
            saveUserInfo(cn)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger2.logThrowable(6, null, "Login failed due to unknown exception. cause: " + result.message, null)
            }
            result.code
        }
    }

    suspend fun fetchUserInfo(
        request: ChangeAccountInfoRequest?,
        prepareRegion: Boolean = false,
        clearPending: Boolean = false,
        action: String,
        extra: (suspend () -> Any?)? = null
    ): Int {
        return try {
            if (prepareRegion) {
                RegionResolver.prepare()
            }
            withContext(dispatcher as CoroutineDispatcher, { ChunkSenderLambda(this@AuthManager, request, extra, 4)(this) })
            if (clearPending) {
                SessionCache.pending = null
            }
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(AuthManager::class.java, "$action failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    suspend fun changeNickname(nickname: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, UserRequestTask(nickname, this, null))
            AccountStore.updateUserInfo(AppServices.accountManager.store as AccountStore, nickname, null, null, null, 0)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
                    AuthManager::class.java,
                    "ChangeNickname failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    suspend fun changePhone(): Int {
        return try {
            RegionResolver.prepare()
            val result = withContext(dispatcher as CoroutineDispatcher, { LogoutCoroutine(0, this@AuthManager).execute() })
            (result as Number).toInt()
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(AuthManager::class.java, "ChangePhone failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    /**
     * After successfully obtaining the user's basic information, or after generating a guest account, refresh the current UserInfo.
     */
    suspend fun saveUserInfo(cn: ChangeAccountInfoRequest) {
        val currentTime = Clock2.now(true)
        (credentialStore as CredentialStore).saveUserCredential(
            SignResult(currentTime, cn.jsonAddInfo, cn.apiConfig, cn.resultCodeWithDesc, cn.userId)
        )
        val store = userInfoStore as AccountStore
        val info = OtherUserInfoWithReturnResult(
            cn.userId,
            cn.accError,
            cn.signedRequest,
            cn.jsonAddInfo,
            cn.password,
            cn.jsonSql,
            cn.expiresIn
        )
        store.value = info
        val storage = PreferenceStore.current
        if (storage != null) {
            val json = Json.encodeToString(OtherUserInfoWithReturnResult.serializer(), info)
            // Typed preference write, dispatched on the stored value's type
            val type = String::class
            if (type == Int::class) {
                storage.putInt(json as Int, "userInfo")
            } else if (type == Long::class) {
                storage.putLong(json as Long, "userInfo")
            } else if (type == String::class) {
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
        GlobalScope.launch(Dispatchers.Main.immediate, block = UserInfoChangedTask(2, null, 3))
        // refresh UserInfo that is being cached locally
        store.refresh(cn, null)
    }

    fun clearLocalSession(reason: SecurityEvent): Int {
        return try {
            (credentialStore as CredentialStore).credential = null
            PreferenceStore.current?.remove("userCredential")
            (userInfoStore as AccountStore).value = null
            PreferenceStore.current?.remove("userInfo")
            LogoutNotifier.onLoggedOut(this, reason)
            ApiResultCode.OK.value
        } catch (e: Throwable) {
            e.toErrorResult().code
        }
    }

    @Throws(RemoteConfigException::class)
    fun fetchFromBackend(
        installationId: String,
        installationToken: String,
        currentTime: Date,
        customHeaders: HashMap<String, String>
    ): FetchResponse {
        try {
            val connection: HttpURLConnection = (dispatcher as ConfigFetchHttpClient).createHttpURLConnection()
            val client = dispatcher as ConfigFetchHttpClient
            val userProperties = getUserProperties()
            val lastFetchETag = (scope as FetchMetadata).preferences.getString("last_fetch_etag", null)
            val connector = (refreshLock as AnalyticsProvider).get() as AnalyticsConnector?
            val response = client.fetch(
                connection,
                installationId,
                installationToken,
                userProperties,
                lastFetchETag,
                customHeaders,
                if (connector != null) {
                    (connector as AnalyticsConnectorImpl).measurement.delegate
                        .getUserProperties(null, null, true)["_fot"] as Long?
                } else {
                    null
                },
                currentTime,
                (scope as FetchMetadata).customSignals()
            )
            val configs = response.fetchedConfigs
            if (configs != null) {
                val metadata = scope as FetchMetadata
                val templateVersion = configs.templateVersion
                synchronized(metadata.lock) {
                    metadata.preferences.edit().putLong("last_template_version", templateVersion).apply()
                }
            }
            val eTag = response.lastFetchETag
            if (eTag != null) {
                val metadata = scope as FetchMetadata
                synchronized(metadata.lock) {
                    metadata.preferences.edit().putString("last_fetch_etag", eTag).apply()
                }
            }
            (scope as FetchMetadata).setBackoffMetadata(0, FetchMetadata.NO_BACKOFF_TIME)
            return response
        } catch (e: RemoteConfigServerException) {
            val status = e.httpStatusCode
            val metadata = scope as FetchMetadata
            if (status == 429 || status == 502 || status == 503 || status == 504) {
                // Exponential backoff with random jitter between half and one and a half of the base delay
                val attempts = metadata.backoffMetadata().failedFetches + 1
                val backoffMillis = TimeUnit.MINUTES.toMillis(BACKOFF_MINUTES[Math.min(attempts, 8) - 1].toLong())
                val delay = backoffMillis / 2L + (userInfoStore as Random).nextInt(backoffMillis.toInt())
                metadata.setBackoffMetadata(attempts, Date(currentTime.time + delay))
            }
            val backoff = metadata.backoffMetadata()
            val code = e.httpStatusCode
            if (backoff.failedFetches > 1 || code == 429) {
                backoff.endTime.time
                throw FetchThrottledException("Fetch was throttled.")
            }
            val message = when (code) {
                401 -> "The request did not have the required credentials. Please make sure your google-services.json is valid."
                403 -> "The user is not authorized to access the project. Please make sure you are using the API key that corresponds to your Firebase project."
                429 -> throw RemoteConfigClientException(
                    "The throttled response from the server was not handled correctly by the FRC SDK."
                )
                500 -> "There was an internal server error."
                502, 503, 504 -> "The server is unavailable. Please try again later."
                else -> "The server returned an unexpected error."
            }
            throw RemoteConfigServerException(e.httpStatusCode, "Fetch failed: " + message, e)
        }
    }

    fun fetchIfNeeded(
        cachedTask: Task<*>,
        minimumFetchIntervalSeconds: Long,
        customHeaders: HashMap<String, String>
    ): ConfigTask {
        val executor = credentialStore as Executor
        val installations = context as InstallationsApi
        val metadata = scope as FetchMetadata
        val now = Date(System.currentTimeMillis())
        var throttledUntil: Date? = null
        if (cachedTask.isSuccessful()) {
            val lastFetch = Date(metadata.preferences.getLong("last_fetch_time_in_millis", -1L))
            val cacheValid = if (lastFetch == FetchMetadata.NO_FETCH_YET) {
                false
            } else {
                now.before(Date(TimeUnit.SECONDS.toMillis(minimumFetchIntervalSeconds) + lastFetch.time))
            }
            if (cacheValid) {
                return TaskUtils.forResult(FetchResponse(2, null, null))
            }
        }
        val backoffEnd = metadata.backoffMetadata().endTime
        if (now.before(backoffEnd)) {
            throttledUntil = backoffEnd
        }
        val task: ConfigTask
        if (throttledUntil != null) {
            val message = "Fetch is throttled. Please wait before calling fetch again: " +
                DateUtils.formatElapsedTime((throttledUntil.time - now.time) / 1000L)
            throttledUntil.time
            task = TaskUtils.forException(FetchThrottledException(message))
        } else {
            val impl = installations as Installations
            val idTask = impl.getId()
            val tokenTask = impl.getToken(false)
            task = TaskUtils.whenAllComplete(idTask, tokenTask)
                .continueWithTask(executor, RemoteConfigFetchTask(this, idTask, tokenTask, now, customHeaders))
        }
        return task.continueWithTask(executor, FetchContinuation(this, now, 6))
    }

    fun fetchWithType(type: FetchType, attempt: Int): ConfigTask {
        @Suppress("UNCHECKED_CAST")
        val headers = HashMap<String, String>(refreshJob as Map<String, String>)
        headers["X-Firebase-RC-Fetch-Type"] = type.value + "/" + attempt
        return (sessionHandler as ConfigCache).getTask()
            .continueWithTask(credentialStore as Executor, FetchContinuation(this, headers, 5))
    }

    suspend fun forgotPassword(account: String): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, UserRequestTask(this, account, null, 1))
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
                    AuthManager::class.java,
                    "ForgetPassword failed due to unknown exception. cause: ${e.message}"
                )
            }
            result.code
        }
    }

    suspend fun getCommunityOtherAccountInfo(account: String?, extra: String?): OtherUserInfoWithReturnResult {
        return try {
            if (account == null || account.length == 0) {
                return OtherUserInfoWithReturnResult(2, null, ApiResultCode.InvalidParam.toReturnResult("Invalid username '$account'!"))
            }
            withContext(dispatcher as CoroutineDispatcher, { ChunkSenderLambda(this@AuthManager, account, extra, 5)(this) }) as OtherUserInfoWithReturnResult
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
                    AuthManager::class.java,
                    "GetCommunityOtherAccountInfo failed due to unknown exception. cause: ${e.message}"
                )
            }
            OtherUserInfoWithReturnResult(2, null, result)
        }
    }

    suspend fun getSsoUrl(url: String): String {
        val store = userInfoStore as AccountStore
        val token = store.requireUserInfo("No logged in user information found!").signedRequest
        val response = (context as ConfigHolder).userApi.getSsoCode(token, url)
        val ssoCode = (response as GetSSOCodeResponse).code
        val server = store.serverInfo()
        if (server != null) {
            val endpoint = server.endpoint
            if (endpoint != null) {
                val lastSegment = url.substring(Math.max(0, url.lastIndexOf("/") + 1))
                val separator = if (lastSegment.length != 0 && lastSegment.contains("?")) "&" else "?"
                return url + separator + "sso_code=" + ssoCode + "&endpoint=" + endpoint + "/v1"
            }
        }
        return url
    }

    fun getUserProperties(): HashMap<String, String> {
        val map = HashMap<String, String>()
        val connector = (refreshLock as AnalyticsProvider).get() as AnalyticsConnector?
        if (connector != null) {
            val properties = (connector as AnalyticsConnectorImpl).measurement.delegate
                .getUserProperties(null, null, false)
            for (entry in properties.entries) {
                map[entry.key as String] = entry.value!!.toString()
            }
        }
        return map
    }

    suspend fun authenticate(
        usernameOrPhone: String,
        password: String,
        smsCode: String,
        loginParams: String?
    ): Int {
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
                LoginTask(this, usernameOrPhone, md5Password, smsCode, verificationCode, loginParams, null, 7)
            ) as ChangeAccountInfoRequest
            saveUserInfo(cn)
            LoginResult(ApiResultCode.OK.value, cn.extraInfo)
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger2.logThrowable(6, null, "Login failed due to unknown exception. cause: " + result.message, null)
            }
            LoginResult(result.code, null)
        }
    }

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

    suspend fun loginWithAccount(request: AccountRequest): AccountResponse {
        val account = (context as ConfigHolder).userApi.login(request)
        val cn = ChangeAccountInfoRequest(
            account.userId.toInt(),
            account.accError,
            account.jsonAddInfo,
            account.password,
            account.jsonSql ?: "",
            account.expiresIn,
            account.signedRequest,
            account.apiConfig,
            account.resultCodeWithDesc
        )
        saveUserInfo(cn)
        return account
    }

    suspend fun getAccessToken() = awaitTokenRefresh().policy

    suspend fun refreshToken() = awaitTokenRefresh().code()

    suspend fun awaitTokenRefresh(): BasePolicyHolder {
        if ((credentialStore as CredentialStore).loadUserCredential() == null) {
            return StatusHolder.DEFAULT
        }
        val api = (context as ConfigHolder).userApi
        val lock = refreshLock as Mutex
        lock.lock()
        val job = try {
            // Join a refresh that is still running instead of starting a second one
            @Suppress("UNCHECKED_CAST")
            var running = refreshJob as Deferred<BasePolicyHolder>?
            if (running != null && !running.isActive) {
                running = null
            }
            if (running == null) {
                running = (scope as CoroutineScope).async(block = { refreshCredential(this@AuthManager, api) })
                refreshJob = running
                running.invokeOnCompletion(RefreshCompletionHandler(this, running, 4))
            }
            running
        } finally {
            lock.unlock(null)
        }
        return job.await()
    }

    suspend fun register(name: String, phone: String, verifyCode: String?): Int {
        return try {
            withContext(dispatcher as CoroutineDispatcher, SuspendWorker3(this, name, phone, verifyCode, null, 22) as suspend CoroutineScope.() -> Any?)
            0
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(AuthManager::class.java, "Register failed due to unknown exception. cause: ${e.message}")
            }
            result.code
        }
    }

    suspend fun report(request: ReportRequest) {
        val client = (context as ConfigHolder).network.client
        client.post("/client/report") {
            setBody(request)
            contentType(ContentType.Application.Json)
        }
    }

    suspend fun requestVerificationCode(channel: SendVerificationCodeChannel): LoginResult {
        return try {
            val code = RegionResolver.requestCode(channel) as String
            LoginResult(0, code)
        } catch (e: Throwable) {
            val result = e.toErrorResult()
            if (result.errorType() == ApiResultCode.UnknownException) {
                Logger4.warn(
                    AuthManager::class.java,
                    "Send verification code failed due to unknown exception. cause: ${e.message}"
                )
            }
            LoginResult(result.code, null)
        }
    }

    constructor(
        installations: InstallationsApi,
        analyticsProvider: AnalyticsProvider,
        executor: Executor,
        random: Random,
        configCache: ConfigCache,
        httpClient: ConfigFetchHttpClient,
        metadata: FetchMetadata,
        customHeaders: HashMap<String, String>
    ) {
        context = installations
        refreshLock = analyticsProvider
        credentialStore = executor
        userInfoStore = random
        sessionHandler = configCache
        dispatcher = httpClient
        scope = metadata
        refreshJob = customHeaders
    }

    companion object {
        @JvmField
        val BACKOFF_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)

        /**
         * Refreshes the stored credential unless it was refreshed within the last 2000 ms.
         * A failed refresh logs the user out when the credential has not changed meanwhile.
         */
        @JvmStatic
        suspend fun refreshCredential(manager: AuthManager, api: UserApiClient): BasePolicyHolder {
            val store = manager.credentialStore as CredentialStore
            val current = store.loadUserCredential() ?: return StatusHolder.DEFAULT
            val elapsed = Clock2.now(true) - current.tokenUpdatedTime
            if (elapsed <= 2000L) {
                return StillValid(current)
            }
            Logger2.log(
                2,
                "The last token refresh interval was $elapsed MS, which is greater than the 2000 MS limit.",
                AuthManager::class.simpleName
            )
            return try {
                val response = api.refreshToken(UserRefreshTokenRequest(current.refreshToken, current.token))
                val refreshed = SignResult(
                    Clock2.now(true),
                    current.endpoint,
                    response.remainingTimeSeconds,
                    response.session,
                    current.userId
                )
                val latest = store.loadUserCredential()
                if (latest != null && latest == current) {
                    store.saveUserCredential(refreshed)
                    RefreshedState(refreshed)
                } else {
                    Replaced(latest)
                }
            } catch (e: Throwable) {
                Logger2.logThrowable(
                    2,
                    null,
                    "Failed to fresh token for reason ${e.message}. Need to force logout user.",
                    AuthManager::class.simpleName
                )
                val latest = store.loadUserCredential()
                if (latest != null && latest == current) {
                    forceLogout(manager)
                    StatusHolder.UNKNOWN
                } else {
                    Replaced(latest)
                }
            }
        }

        @JvmStatic
        fun forceLogout(manager: AuthManager) {
            val reason = SecurityEvent.TokenInvalidated
            (manager.credentialStore as CredentialStore).credential = null
            PreferenceStore.current?.remove("userCredential")
            (manager.userInfoStore as AccountStore).value = null
            PreferenceStore.current?.remove("userInfo")
            LogoutNotifier.onLoggedOut(manager, reason)
        }
    }
}
