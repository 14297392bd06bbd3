package unnamed

/**
 * The handler whose channel methods PluginApiCoroutine and RequestDispatchCoroutine serve: the
 * NetvueBridgeHandler that builds them (modes 1 and 2) under the name those Kotlin files use.
 */
typealias BridgeHandler = NetvueBridgeHandler
