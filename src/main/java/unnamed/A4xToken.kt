package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The A4x service token of the signed-in user (UserApiClient.getA4xToken, the /addx/token/v2 reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = A4xToken.Serializer::class)
class A4xToken(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is A4xToken && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "A4xToken($fields)"

    object Serializer : WholeJsonSerializer<A4xToken>(::A4xToken, A4xToken::fields)
}
