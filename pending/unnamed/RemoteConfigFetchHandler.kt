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
 * The fetch handling of Firebase Remote Config (a copy of that library's internal
 * ConfigFetchHandler: fetching the templates, the backoff after server errors, the analytics user
 * properties sent along), moved out of AuthManager, where it stood as one of that merged class's
 * roles on the same untyped fields. Nothing in the app calls it; it stays pending with the other
 * copies of that library's internals (RemoteConfigFetchTask, ConfigCacheClient, FetchResponse).
 */
class RemoteConfigFetchHandler {
    val context: Any?
    val refreshLock: Any?
    var credentialStore: Any?
    val userInfoStore: Any?
    val scope: Any?
    var refreshJob: Any? = null
    var sessionHandler: Any? = null
    var dispatcher: Any? = null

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

    companion object {
        @JvmField
        val BACKOFF_MINUTES = intArrayOf(2, 4, 8, 16, 32, 64, 128, 256)
    }
}
