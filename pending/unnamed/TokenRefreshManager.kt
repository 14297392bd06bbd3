package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.DeferrableSurface
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferences
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver
import com.facebook.AccessToken
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import io.ktor.client.request.HttpRequestBuilder
import com.facebook.HttpMethod
import io.ktor.client.request.url
import io.ktor.client.HttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

/**
 * The Facebook SDK's access-token manager (a copy of that library's internal AccessTokenManager:
 * the current token, its cache, the permission and token refresh, the change broadcast), moved out
 * of ServiceHub, where it stood as that merged class's kind 1 on the same untyped slots. Nothing in
 * the app calls it; it stays pending with the other copies of that SDK's internals.
 */
class TokenRefreshManager {
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null
    @JvmField
    var quinary: Any? = null

    /**
     * Kind 1 holds token state. Quaternary lets only one permission refresh run at a time. Quinary
     * holds the time the last refresh started, where Date(0) means none has started.
     */
    constructor(broadcastManager: ServiceHub, tokenCache: TokenCache) {
        this.primary = broadcastManager
        this.secondary = tokenCache
        this.quaternary = AtomicBoolean(false)
        this.quinary = Date(0)
    }

    fun fetchPermissions() {
        // Without a current token, nothing is requested.
        val token = tertiary as AccessToken? ?: return
        // If the flag is already set, another refresh is in flight and this call returns.
        // setCurrentToken clears the flag.
        if (!(quaternary as AtomicBoolean).compareAndSet(false, true)) return
        quinary = Date()

        val authorized = HashSet<Any>()
        val declined = HashSet<Any>()
        val expired = HashSet<Any>()
        val requestStatus = AtomicBoolean(false)

        val permissionsHolder = TokenStore()

        // Callback for /me/permissions request
        val permissionsCallback = PermissionsCallback(requestStatus, authorized, declined, expired, 0)
        val permissionsParams = Bundle()
        permissionsParams.putString("fields", "permission,status")
        val permissionsRequest = GraphRequestFactory.newGraphPathRequest(token, "me/permissions", permissionsCallback)
        permissionsRequest.parameters = permissionsParams
        permissionsRequest.setHttpMethod(HttpMethod.GET)

        // Callback for token refresh
        val tokenCallback = QueryCallback(permissionsHolder, 0)
        // A missing graph domain is treated as "facebook". Only "instagram" selects the other
        // token source.
        val isInstagram = (token.graphDomain ?: "facebook") == "instagram"
        val tokenRefreshTask = if (isInstagram) TokenSourceA(4) else TokenSourceB(3)
        val tokenParams = Bundle()
        tokenParams.putString("grant_type", tokenRefreshTask.grantType())
        tokenParams.putString("client_id", token.applicationId)
        tokenParams.putString("fields", "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain")
        val tokenRequest = GraphRequestFactory.newGraphPathRequest(token, tokenRefreshTask.graphPath(), tokenCallback)
        tokenRequest.parameters = tokenParams
        tokenRequest.setHttpMethod(HttpMethod.GET)

        // Both requests are batched so the final callback sees the permission lists and the
        // refreshed token together.
        val requestCollection = RequestCollection(permissionsRequest, tokenRequest)
        val finalCallback = TokenCallback(permissionsHolder, token, requestStatus, authorized, declined, expired, this)
        // The final callback is added only once, even if the collection already holds an equal
        // one.
        if (!requestCollection.callbacks.contains(finalCallback)) {
            requestCollection.callbacks.add(finalCallback)
        }
        UpdateStateUtils.check(requestCollection)
        RequestAsyncTask(requestCollection).executeOnExecutor(SdkContext.executor(), *arrayOfNulls<Void>(0))
    }

    fun broadcastTokenChange(oldToken: AccessToken?, newToken: AccessToken?) {
        val intent = Intent(SdkContext.applicationContext(), CurrentAccessTokenExpirationBroadcastReceiver::class.java)
        intent.action = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED"
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldToken)
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newToken)
        (primary as ServiceHub).sendLocalBroadcast(intent)
    }

    fun setCurrentToken(token: AccessToken?, shouldNotifyListeners: Boolean) {
        val oldAccessToken = tertiary as AccessToken?
        tertiary = token
        (quaternary as AtomicBoolean).set(false)
        quinary = Date(0)
        if (shouldNotifyListeners) {
            val cachedTokenProvider = (secondary as TokenCache).preferences
            if (token != null) {
                try {
                    val tokenJson = token.toJson()
                    // If the token cannot be turned into JSON, the exception is swallowed and the
                    // cached value stays as it was.
                    cachedTokenProvider.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", tokenJson.toString()).apply()
                } catch (e: JSONException) {
                }
            } else {
                // A null token removes the cached token and clears cached profile data.
                cachedTokenProvider.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply()
                ProfileManager.clearCachedData(SdkContext.applicationContext())
            }
        }
        // This compares with equals. For example, null to null gives false, null to a token gives
        // true, and equal tokens give false.
        val oldTokenString = if (oldAccessToken == null) token != null else oldAccessToken != token
        if (oldTokenString) {
            this.broadcastTokenChange(oldAccessToken, token)
            val sdkContext = SdkContext.applicationContext()
            val activeToken = AccessTokenHolder.currentToken()
            val alarmManager = sdkContext.getSystemService("alarm") as AlarmManager?
            if (AccessTokenHolder.hasActiveToken() && activeToken?.expires != null) {
                if (alarmManager != null) {
                    val intent = Intent(sdkContext, CurrentAccessTokenExpirationBroadcastReceiver::class.java)
                    intent.action = "com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED"
                    val pendingIntent = PendingIntent.getBroadcast(sdkContext, 0, intent, 67108864)
                    try {
                        alarmManager.set(1, activeToken.expires!!.time, pendingIntent)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
