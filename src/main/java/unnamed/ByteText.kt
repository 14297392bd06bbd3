package unnamed

/** Text carried in packet payloads (UTF-8). */
object ByteText {
    @JvmStatic
    fun decode(bytes: ByteArray?): String = if (bytes == null) "" else String(bytes, Charsets.UTF_8)
}
