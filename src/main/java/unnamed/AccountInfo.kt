package unnamed

import kotlinx.serialization.Serializable

/**
 * The logged-in user's account record: who the user is and the profile the server reports. The
 * account store keeps one, saves it as JSON under "userInfo", and updates the profile fields in
 * place when the server reports new values.
 */
@Serializable
class AccountInfo(
    @JvmField var userId: Int = -1,
    @JvmField var userName: String = "",
    @JvmField var nickname: String? = null,
    @JvmField var email: String? = null,
    @JvmField var phone: String? = null,
    @JvmField var avatarUrl: String? = null,
    @JvmField var region: String? = null,
    @JvmField var countryCode: String? = null,
    @JvmField var language: String? = null,
    @JvmField var timezone: String? = null,
    @JvmField var registerTime: Long? = null,
    @JvmField var gender: Int? = null,
    @JvmField var birthYear: Int? = null,
    @JvmField var level: Int? = null,
    @JvmField var status: Int? = null,
    @JvmField var vipType: Int? = null,
    @JvmField var signature: String? = null,
    @JvmField var address: String? = null,
) {
    override fun toString(): String =
        "AccountInfo(userId=$userId, userName=$userName, nickname=$nickname, email=$email, phone=$phone, " +
            "avatarUrl=$avatarUrl, region=$region, countryCode=$countryCode, language=$language, " +
            "timezone=$timezone, registerTime=$registerTime, gender=$gender, birthYear=$birthYear, " +
            "level=$level, status=$status, vipType=$vipType, signature=$signature, address=$address)"
}
