package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The signed-in user's community account (UserApiClient.getAccount, the /users/account reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = CommunityAccountInfo.Serializer::class)
class CommunityAccountInfo(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is CommunityAccountInfo && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "CommunityAccountInfo($fields)"

    object Serializer : WholeJsonSerializer<CommunityAccountInfo>(::CommunityAccountInfo, CommunityAccountInfo::fields)
}
