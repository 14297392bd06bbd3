package unnamed

/**
 * The NVT4 file format's fixed 4-byte magic, which TaskQueue.readHeader checks and then keeps as
 * the start of the header text. That text's first section is the one StreamConverter looks up by
 * the code "NVT4", so the magic is those four ASCII letters.
 */
object Nvt4Format {
    @JvmField
    val MAGIC: ByteArray = "NVT4".toByteArray(Charsets.US_ASCII)
}
