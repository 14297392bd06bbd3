package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The client configuration the server returns (UserApiClient.getClientConfiguration, the /v1/configuration/v2 reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = ClientConfigurationResponse.Serializer::class)
class ClientConfigurationResponse(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is ClientConfigurationResponse && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ClientConfigurationResponse($fields)"

    object Serializer : WholeJsonSerializer<ClientConfigurationResponse>(::ClientConfigurationResponse, ClientConfigurationResponse::fields)
}
