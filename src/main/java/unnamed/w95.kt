package unnamed

/** The response of a request the app's HTTP client has run (ktor's HttpResponse). */
typealias w95 = io.ktor.client.statement.HttpResponse
