package unnamed

/**
 * The URL and file-name helpers of NameUtils.kt under the name some callers reach them by; each
 * forwards to the top-level function of the same name.
 */
object VideoUrlUtils {
    @JvmStatic
    fun extractNvcValue(input: String?): String? = unnamed.extractNvcValue(input)

    @JvmStatic
    suspend fun requestText(bc: S3Repository, bucket: String?, key: String?): String? = unnamed.requestText(bc, bucket, key)

    @JvmStatic
    fun parseToRequestUrl(s: String): RequestUrl = unnamed.parseToRequestUrl(s)

    @JvmStatic
    fun resolutionFromQuery(s: String): Resolution? = unnamed.resolutionFromQuery(s)

    @JvmStatic
    fun parseDimensionsFromName(s: String): Resolution? = unnamed.parseDimensionsFromName(s)

    @JvmStatic
    fun splitBucketKey(s: String?): BucketKey? = unnamed.splitBucketKey(s)
}
