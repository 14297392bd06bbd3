package unnamed

/** File names of media objects. */
object FileName {
    /** The file name of an object in "bucket:key" (or URL) form: the key's last path segment, without a query. */
    @JvmStatic
    fun resolvedName(bucketKey: String): String =
        bucketKey.substringAfterLast(':').substringAfterLast('/').substringBefore('?')
}
