package unnamed

import android.graphics.Bitmap

/** Image encoding of an encoded picture. */
enum class EncodingFormat(@JvmField val compressFormat: Bitmap.CompressFormat, @JvmField val mimeType: String) {
    JPEG(Bitmap.CompressFormat.JPEG, "image/jpeg")
}
