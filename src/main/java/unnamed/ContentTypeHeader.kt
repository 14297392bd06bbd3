package unnamed

/** Ktor's Content-Type header value (type/subtype with parameters), under the name RequestUtils2 uses. */
typealias ContentTypeHeader = io.ktor.http.ContentType
