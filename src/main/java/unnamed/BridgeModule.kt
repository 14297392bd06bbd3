package unnamed

/** The bridge's method channel under the name some modules give it (see [BridgeRegistry]). */
class BridgeModule(name: String) : BridgeRegistry(name)
