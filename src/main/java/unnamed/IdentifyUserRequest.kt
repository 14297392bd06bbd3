package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The body of a user identify request (UserApiClient.identifyUser, /users/identify; the reply is IdentifyUserResponse).
 * No code reads or sets a field of it, so it holds the JSON object the caller gives and is sent unchanged.
 */
@Serializable(with = IdentifyUserRequest.Serializer::class)
class IdentifyUserRequest(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is IdentifyUserRequest && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "IdentifyUserRequest($fields)"

    object Serializer : WholeJsonSerializer<IdentifyUserRequest>(::IdentifyUserRequest, IdentifyUserRequest::fields)
}
