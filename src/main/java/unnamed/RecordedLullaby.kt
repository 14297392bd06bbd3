package unnamed

/**
 * One lullaby recording as recordLullaby returns it: the file's last-modified time, its
 * "<date>_<time>" name, path, size in bytes and its MD5 and SHA-256 digests (hex).
 */
data class RecordedLullaby(
    val lastModified: Long,
    val dateTime: String,
    val filePath: String,
    val byteSize: Long,
    val md5Checksum: String,
    val sha256Checksum: String,
)
