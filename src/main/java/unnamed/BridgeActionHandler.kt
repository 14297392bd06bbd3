package unnamed

/**
 * A channel method's body as a BridgeRegistry runs it: it gets the call's arguments and returns the reply.
 */
typealias BridgeActionHandler = suspend (Any?) -> Any?
