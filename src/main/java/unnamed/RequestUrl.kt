package unnamed

/** A classified media link (parseToRequestUrl): the link, its storage platform and the kind of URL it is. */
class RequestUrl(
    @JvmField val source: MediaReference,
    @JvmField val platform: NvcMatch,
    @JvmField val type: SourceType,
)
