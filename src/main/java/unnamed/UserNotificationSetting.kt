package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The user's notification settings (UserApiClient.getNotificationSetting, the /users/notification/setting reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = UserNotificationSetting.Serializer::class)
class UserNotificationSetting(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is UserNotificationSetting && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "UserNotificationSetting($fields)"

    object Serializer : WholeJsonSerializer<UserNotificationSetting>(::UserNotificationSetting, UserNotificationSetting::fields)
}
