package unnamed

/** An image encoded in [format], e.g. a JPEG snapshot, with its encoded bytes. */
class EncodedImage(@JvmField val format: EncodingFormat, @JvmField val bytes: ByteArray)
