package unnamed

/** Shared zero-length arrays. */
object EmptyArrays {
    @JvmField
    val BYTES = ByteArray(0)
}
