package unnamed

/** Sizes the recording converters check: an NVT4 input no longer than its magic holds no description. */
object FileLimits {
    @JvmField
    val MIN_FILE_SIZE: Long = Nvt4Format.MAGIC.size.toLong()
}
