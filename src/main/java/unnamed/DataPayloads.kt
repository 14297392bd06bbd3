package unnamed

/** The payload of a Data packet. */
class DataPayloads(@JvmField val bytes: ByteArray) {

    companion object {
        @JvmStatic
        fun wrap(payload: ByteArray?): DataPayloads = DataPayloads(payload ?: ByteArray(0))
    }
}
