package unnamed

/** The JSON format requests and replies are read and written with (kotlinx's Json). */
typealias h36 = kotlinx.serialization.json.Json
