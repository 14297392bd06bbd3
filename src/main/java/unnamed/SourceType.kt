package unnamed

/**
 * Where a media reference points (parseSourceInfo): a CDN URL, the thumbnail service, a signed
 * storage URL, a raw "bucket:key" pair, or something not recognised.
 */
enum class SourceType {
    CDN,
    THUMBNAIL,
    SIGNED,
    RAW,
    UNKNOWN
}
