package unnamed

/** ktor's request data, as handed to a client engine. */
typealias ClientRequest = io.ktor.client.request.HttpRequestData
