package unnamed

/** The HTTP method a presigned storage URL is made for. */
enum class HttpVerb {
    DELETE,
    GET,
    HEAD,
    PATCH,
    POST,
    PUT,
}
