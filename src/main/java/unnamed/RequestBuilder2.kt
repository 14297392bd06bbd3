package unnamed

import io.ktor.client.statement.HttpStatement

/** ktor's prepared request (a request builder and the client that sends it). */
typealias RequestBuilder2 = HttpStatement
