package unnamed

/**
 * A media reference as parseSourceInfo classifies it: the trimmed url, its "bucket:key" form
 * (the url itself when it has none), the storage platform and the kind of link.
 */
data class SourceInfo(
    val url: String,
    val bucketKey: String,
    val platform: NvcMatch,
    val type: SourceType,
)
