package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The body of a Facebook account merge (UserApiClient.mergeFacebookAccount, /v1/users/mergeFacebookAccount).
 * No code reads or sets a field of it, so it holds the JSON object the caller gives and is sent unchanged.
 */
@Serializable(with = MergeRequest.Serializer::class)
class MergeRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is MergeRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "MergeRequest($fields)"

    object Serializer : WholeJsonSerializer<MergeRequest>(::MergeRequest, MergeRequest::fields)
}
