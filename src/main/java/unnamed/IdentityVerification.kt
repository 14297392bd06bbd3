package unnamed

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The member's identity verification over a code channel (moved out of ProviderFactory, whose other
 * roles copy library code): the channels a code can go to, the identify request that sends one, the
 * code's verification (verifyUserIdentity) and the check that a verified code is still valid.
 */
object IdentityVerification {

        @JvmStatic
        fun ensureIdentified() {
            val identity = ChannelIdentity.last
            if (identity != null) {
                val token = identity.code
                // Passes only with a non-empty code whose expiresAt is still ahead; otherwise it
                // logs and throws NeedIdentify with the last code, which may be null, in the
                // message.
                if (!token.isNullOrEmpty() && AppWallClock.now(true) < identity.expiresAt) {
                    return
                }
            }

            ErrorLogHelper.warnLazy(IdentityLogMessage(11))
            throw ApiResultCode.NeedIdentify.generateException("code=" + ChannelIdentity.last?.code)
        }

    suspend fun buildIdentifiers(): VerificationTargets {
        val currentUser = (AppServices.accountManager.store as UserInfoStore).fetchAccount(null)
        val phone = currentUser.phone
        val email = currentUser.email

        // The phone is taken as is, but the email only if it matches the pattern; the list holds 0
        // to 2 targets, sms first.
        val available = if (!phone.isNullOrEmpty()) {
            VerificationTarget(SendVerificationCodeChannel.sms, phone)
        } else null

        var validated: VerificationTarget? = null
        if (!email.isNullOrEmpty()) {
            val emailRegex = "^[A-Z\\da-z._%+-]+@[A-Za-z\\d.-]+\\.[A-Za-z]+\$".toRegex()
            if (emailRegex.matches(email)) {
                validated = VerificationTarget(SendVerificationCodeChannel.email, email)
            }
        }

        val result = listOf(available, validated).filterNotNull()
        return VerificationTargets(result)
    }

    suspend fun identify(channel: SendVerificationCodeChannel): String {
        // Both channels read the cached member and throw InvalidParam when the value is missing,
        // empty or, for email, malformed.
        val username = when (channel) {
            SendVerificationCodeChannel.sms -> {
                val currentUser = (AppServices.accountManager.store as UserInfoStore).currentAccount()
                val phone = currentUser?.phone
                if (phone == null || phone.isEmpty()) {
                    throw ApiResultCode.InvalidParam.generateException(
                        "The phone number of this member is invalid!"
                    )
                }
                phone
            }
            SendVerificationCodeChannel.email -> {
                val currentUser = (AppServices.accountManager.store as UserInfoStore).currentAccount()
                val email = currentUser?.email
                if (email == null || email.isEmpty()) {
                    throw ApiResultCode.InvalidParam.generateException(
                        "The email of this member is invalid!"
                    )
                }
                val pattern = "^[A-Z\\da-z._%+-]+@[A-Za-z\\d.-]+\\.[A-Za-z]+\$".toRegex()
                if (!pattern.matches(email)) {
                    throw ApiResultCode.InvalidParam.generateException(
                        "The email of this member is invalid!"
                    )
                }
                email
            }
        }

        // The channel is recorded only after send returns; if send throws, current is unchanged.
        AppServices.accountManager.apiClient.sendVerificationCode(IdentifyRequest(channel, SendVerificationCodeAction.identify, username), null)
        ChannelIdentity.current = channel
        return username
    }

    suspend fun storeToken(token: String) {
        // The identify body's field name is not shown in the code: the code goes as "code".
        val result = AppServices.accountManager.apiClient.identifyUser(IdentifyUserRequest(buildJsonObject { put("code", token) }))
        val timestamp = result.expireAt
        val channel = ChannelIdentity.current
        // Pairs the verified code and its expiry with the channel chosen in identify;
        // ensureIdentified checks this later.
        ChannelIdentity.last = ChannelIdentity(timestamp, channel, token)
        ErrorLogHelper.infoLazy(IdentityLogMessage(10))
    }
}
