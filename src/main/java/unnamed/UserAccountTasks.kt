package unnamed

import android.util.Log
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers

// The account tasks of nv_user_manager (getUserInfo, getOtherUserInfo, the avatar URL and the log
// upload). (Moved out of ApiTaskContinuation.kt, which held them with other modules' tasks.)

suspend fun loadAvatarUrl(p: Map<String, Any>?): Any? {
    val avatar = p?.get("avatar") as String?
    if (avatar == null) {
        Logger.error("Missing avatar parameters.")
        return null
    }

    // Expected format: "<bucket>:<key>"
    val avatarBucketKeyPair = avatar.split(":")
    // A key that itself contains ':' splits into more than two parts and returns null.
    if (avatarBucketKeyPair.size != 2)
        return null

    val provider = CdnUrlResolver
    val storageType = StorageType.S3
    // This cast throws ClassCastException if the session store is not a UserStore.
    val userId = (AppServices.authManager.userInfoStore as UserInfoStore)
        .requireUserInfo("No logged in user information found!").userId
    // The client region is fixed and does not follow any "region" parameter.
    val client = S3LogConfigurator.configure(
        S3Config("us-east-1", storageType, true, 0, userId)
    )

    return provider.resolveUrl(client, avatarBucketKeyPair[0], avatarBucketKeyPair[1])
}

/**
 * Unlike fetchAccount, errors from the profile fetch are not caught and reach the caller.
 */
suspend fun fetchUserProfile(p: Map<String, Any>?): Any {
    val regionKey = p?.get("region") as String?
    val userId = p?.get("username") as String?

    val profile = AppServices.authManager.getCommunityOtherAccountInfo(userId, regionKey)

    return Json.Default.encodeToString(
        OtherUserInfoWithReturnResult.Companion.serializer(), profile
    )
}

suspend fun fetchAccount(p: Map<String, Any>?): Any {
    val forceRefresh = p?.get("forceRefresh") as Boolean? ?: false
    val regionKey = p?.get("region") as String?

    val result: ResultWrapper<UserInfoCache?> = try {
        val session = AppServices.authManager
        val cached = (session.userInfoStore as UserInfoStore).currentAccount()
        // The cached account is used only when forceRefresh is false. Otherwise the store's
        // fetchAccount(regionKey) is used.
        if (cached != null && !forceRefresh) {
            ResultWrapper(cached, ApiResultCode.OK.toReturnResult(""))
        } else {
            val store = session.userInfoStore
            ResultWrapper(store.fetchAccount(regionKey), ApiResultCode.OK.toReturnResult(""))
        }
    } catch (e: Exception) {
        AppHelper.logThrowable(Log.ERROR, e, "fetch account failed", null)
        ResultWrapper<UserInfoCache?>(null, e.toErrorResult())
    }

    return Json.Default.encodeToString(
        ResultWrapper.serializer(UserInfoCache.serializer().nullable), result
    )
}

suspend fun uploadLogs(p: Map<String, Any>?): Any? {
    val uploadInfo = p?.get("uploadInfo") as String?
    if (uploadInfo.isNullOrEmpty()) {
        Logger.error("Invalid UploadLogTaskInfo!")
        return null
    }

    AppHelper.log(Log.ERROR, "uploadInfo: " + uploadInfo, null)
    // Malformed uploadInfo throws here and is not caught.
    val info = Json.decodeFromString(
        UploadLogTaskInfo.Companion.serializer(), uploadInfo
    ).updateInfo

    withContext(Dispatchers.IO) { LogUploader(info).upload(this) }
    return Unit
}
