package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.nullable

/**
 * The signed-in user's account record (an UserInfoCache in value): kept in memory, saved as JSON under
 * "userInfo" in the app's preference store, and updated in place from the server's replies.
 * (Split out of AccountStore, which held it as its kind 20 beside other roles.)
 */
class UserInfoStore {
    @JvmField
    var value: Any? = null

    companion object {
        /**
         * Throws UserHasNeverLogin when no record is held or persisted.
         */
        @JvmStatic
        fun getLoggedInUserId(store: UserInfoStore): Int {
            return store.requireUserInfo("No logged in user information found!").userId
        }

        /**
         * Returns logged in user name.
         */
        @JvmStatic
        fun getLoggedInUserName(store: UserInfoStore): String {
            return store.requireUserInfo("No logged in user information found!").userName
        }

        /**
         * The signed-in user's access token (the session's login reply, as the chat requests read it); null
         * while no user is signed in.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun accessToken(store: UserInfoStore): String? =
            (AccountManager.accountHolder.instance as AccountProvider?)?.loginInfo?.token

        /**
         * Update user information to the storage.
         */
        @JvmStatic
        fun updateUserInfo(store: UserInfoStore, nickname: String?, email: String?, phone: String?, response: ResponseData?, mask: Int) {
            var newNickname = if ((mask and 1) != 0) null else nickname
            var newEmail = if ((mask and 4) != 0) null else email
            var newPhone = if ((mask and 8) != 0) null else phone
            // Each mask bit drops one argument before anything else runs: 1 drops nickname, 4
            // drops email, 8 drops phone, 8192 drops response. With 8191 (bits 0 to 12 set),
            // nickname, email and phone are dropped and response is kept.
            val source = if ((mask and 8192) != 0) null else response
            val info = store.value as UserInfoCache?
            var changed = false
            // When no UserInfoCache is held, nothing is compared, changed stays false and nothing is
            // persisted. This method never creates a record.
            if (info != null) {
                // A non-null field in the response overrides the matching argument. A null field
                // never clears a stored value, so this method can only set fields, never erase
                // them.
                if (source != null) {
                    val g = source.nickname
                    if (g != null) {
                        newNickname = g
                    }
                }
                val avatarUrl = source?.avatarUrl
                if (source != null) {
                    val d = source.email
                    if (d != null) {
                        newEmail = d
                    }
                }
                if (source != null) {
                    val e = source.phone
                    if (e != null) {
                        newPhone = e
                    }
                }
                val countryCode = source?.countryCode
                val language = source?.language
                val timezone = source?.timezone
                val registerTime = source?.registerTime
                val region = source?.region
                val gender = source?.gender
                val birthYear = source?.birthYear
                val level = source?.level
                val signature = source?.signature
                val status = source?.status
                val vipType = source?.vipType
                val address = source?.address

                // Each changed field is submitted to SdkLogger before it is overwritten, so the
                // submitted object is built while the old value is still in info.
                if (newNickname != null && newNickname != info.nickname) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, newNickname, 0))
                    info.nickname = newNickname
                    changed = true
                }
                if (newEmail != null && newEmail != info.email) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, newEmail, 7))
                    info.email = newEmail
                    changed = true
                }
                if (newPhone != null && newPhone != info.phone) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, newPhone, 8))
                    info.phone = newPhone
                    changed = true
                }
                if (avatarUrl != null && avatarUrl != info.avatarUrl) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, avatarUrl, 9))
                    info.avatarUrl = avatarUrl
                    changed = true
                }
                if (region != null && region != info.region) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, region, 1))
                    info.region = region
                    changed = true
                }
                if (countryCode != null && countryCode != info.country) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, countryCode, 2))
                    info.country = countryCode
                    changed = true
                }
                if (language != null && language != info.language) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, language, 3))
                    info.language = language
                    changed = true
                }
                if (timezone != null && timezone != info.timezone) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, timezone, 4))
                    info.timezone = timezone
                    changed = true
                }
                if (registerTime != null && info.registerTime != registerTime) {
                    SdkLogger.submit(AccountStoreLogLine(info, registerTime, 9))
                    info.registerTime = registerTime
                    changed = true
                }
                if (gender != null && info.gender != gender) {
                    SdkLogger.submit(UserNumberFieldChangeLog(info, gender, 0))
                    info.gender = gender
                    changed = true
                }
                if (birthYear != null && info.birthYear != birthYear) {
                    SdkLogger.submit(UserNumberFieldChangeLog(info, birthYear, 1))
                    info.birthYear = birthYear
                    changed = true
                }
                if (level != null && info.level != level) {
                    SdkLogger.submit(UserNumberFieldChangeLog(info, level, 2))
                    info.level = level
                    changed = true
                }
                if (status != null && info.status != status) {
                    SdkLogger.submit(UserNumberFieldChangeLog(info, status, 3))
                    info.status = status
                    changed = true
                }
                if (vipType != null && info.vipType != vipType) {
                    SdkLogger.submit(UserNumberFieldChangeLog(info, vipType, 4))
                    info.vipType = vipType
                    changed = true
                }
                if (signature != null && signature != info.signature) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, signature, 5))
                    info.signature = signature
                    changed = true
                }
                if (address != null && address != info.address) {
                    SdkLogger.submit(UserTextFieldChangeLog(info, address, 6))
                    info.address = address
                    changed = true
                }
            }
            // The store is written only when at least one field differed and a PreferenceStore.current
            // exists. The whole current record is re-encoded, not just the changed fields.
            if (changed) {
                val c: ConfigManger? = PreferenceStore.current
                if (c != null) {
                    val current = store.value as UserInfoCache?
                    val json = Json.Default.encodeToString(UserInfoCache.serializer().nullable, current)
                    // The subject is String::class, so only the String branch matches and the
                    // record is kept as a JSON string under "userInfo". getCachedUserInfo reads it
                    // back the same way.
                    when (String::class) {
                        Int::class -> c.putInt(json as Int?, "userInfo")
                        Long::class -> c.putLong(json as Long?, "userInfo")
                        String::class -> c.putString("userInfo", json)
                        Float::class -> c.putFloat("userInfo", json as Float?)
                        Double::class -> c.putDouble("userInfo", json as Double?)
                        Boolean::class -> c.putBoolean("userInfo", json as Boolean?)
                        else -> ErrorLogHelper.fail("Invalid type!")
                    }
                }
            }
        }
    }

    suspend fun fetchUserInfo(notification: UserSummary?, token: String): UserInfoCache? {
        // Any exception from the request is logged and swallowed. The method then returns whatever
        // record is already held, which may be null.
        val response: ResponseData? = try {
            withContext(Defaults.DEFAULT_VALUE, ServiceRequestCoroutine(29, null, token) as suspend CoroutineScope.() -> Any?) as ResponseData?
        } catch (e: Exception) {
            Strings.logError(e, "e: ", null, null, 6)
            null
        }
        if (response != null) {
            val name = response.userName
            // With no notification and no cached record, the expected id is -1 and the expected
            // name is "". Any real response then counts as a mismatch.
            val userId: Int = if (notification != null) {
                notification.userId
            } else {
                (value as UserInfoCache?)?.userId ?: -1
            }
            val userName: String? = notification?.userName ?: run {
                val cached = value as UserInfoCache?
                if (cached != null) cached.userName else ""
            }
            // A mismatch is only dispatched. The response is still merged into the stored record.
            if (response.userId.toInt() != userId || name != null && name.length != 0 && name != userName) {
                SdkLogger.dispatch(AccountStoreLogLine(response, notification, 10))
            }
            // Mask 8191 drops the three string arguments but keeps response, so only values from
            // the server reach the stored record.
            updateUserInfo(this, null, null, null, response, 8191)
        }
        // updateUserInfo never creates a record, so this is null whenever value held none before
        // the call.
        return value as UserInfoCache?
    }

    fun getCachedUserInfo(): UserSummary? {
        // The persisted record is loaded lazily on the first call that finds value empty, and is
        // cached in value for later calls.
        var info: UserInfoCache? = value as UserInfoCache?
        if (info == null) {
            val c = PreferenceStore.current
            val json: String? = if (c != null) {
                when (String::class) {
                    Int::class -> c.getInt("userInfo") as String?
                    Long::class -> c.getLong("userInfo") as String?
                    String::class -> c.getString("userInfo")
                    Float::class -> c.getFloat("userInfo") as String?
                    Double::class -> c.getDouble("userInfo") as String?
                    Boolean::class -> c.getBoolean("userInfo") as String?
                    else -> {
                        ErrorLogHelper.fail("Invalid type!")
                        return null
                    }
                }
            } else {
                null
            }
            // Returns null when there is no config store or no saved "userInfo" string.
            info = if (json == null) {
                null
            } else {
                Json(builderAction = LenientJsonConfig()).decodeFromString(UserInfoCache.serializer(), json)
            }
            if (info != null) {
                value = info
            } else {
                info = null
            }
        }
        return info?.toSummary()
    }

    /** The stored account record (loaded from storage on first use), or null when nobody is logged in. */
    fun currentAccount(): UserInfoCache? {
        getCachedUserInfo()
        return value as UserInfoCache?
    }

    /** Asks the server for the account again and returns the record it updated. */
    suspend fun fetchAccount(region: String?): UserInfoCache {
        return fetchUserInfo(null, region ?: "")
            ?: throw ApiResultCode.UserHasNeverLogin.generateException("No cached user info found!")
    }

    suspend fun loadUserInfo(token: String): UserSummary {
        // A null result, from a failed request or an empty record, becomes a UserHasNeverLogin
        // exception.
        val info = fetchUserInfo(null, token)
            ?: throw ApiResultCode.UserHasNeverLogin.generateException("No cached user info found!")
        return info.toSummary()
    }

    fun requireUserInfo(message: String): UserSummary {
        val summary = getCachedUserInfo()
        return summary ?: throw ApiResultCode.UserHasNeverLogin.generateException(message)
    }
}
