package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The server's analysis of an uploaded image (UserApiClient.downloadImage, the v1/ai/upload reply).
 * No caller reads a field of it, so the reply's JSON object is kept whole and sent on unchanged.
 */
@Serializable(with = ImageAnalysis.Serializer::class)
class ImageAnalysis(val fields: JsonObject) {
    override fun equals(other: Any?): Boolean = other is ImageAnalysis && other.fields == fields

    override fun hashCode(): Int = fields.hashCode()

    override fun toString(): String = "ImageAnalysis($fields)"

    object Serializer : WholeJsonSerializer<ImageAnalysis>(::ImageAnalysis, ImageAnalysis::fields)
}
