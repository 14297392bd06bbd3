package unnamed

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/**
 * A barcode writer: turns text into the bit matrix of one barcode format, with optional encode
 * hints. ProviderFactory.encode picks the writer for a format and forwards to it.
 */
interface BarcodeEncoder {
    fun encode(content: String, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix?
}
