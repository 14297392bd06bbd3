package unnamed

/**
 * A media link as parseToRequestUrl reads it: [name] the link as given (trimmed), [alias] its
 * "bucket:key" form, [fileName] the object's file name and [coverImageMeta] its size data when
 * known. CoroutineTaskLambda makes an event's cover image (CoverImage) from the first two.
 */
class MediaReference(
    @JvmField val name: String,
    @JvmField val alias: String?,
    @JvmField val fileName: String?,
    @JvmField val coverImageMeta: CoverImageMeta?,
)
