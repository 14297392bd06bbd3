package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation

/** Block that encodes a bitmap as JPEG and returns the bytes. */
class BitmapEncodeTask(@JvmField val bitmap: Bitmap?, @JvmField val completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val out = ByteArrayOutputStream()
        bitmap!!.compress(EncodingFormat.JPEG.compressFormat, QUALITY, out)
        return out.toByteArray()
    }

    companion object {
        const val QUALITY = 100
    }
}
