package unnamed

/**
 * Works out the config state from a freshly fetched config ([fresh], null when the response was
 * empty) and the effective one (the fresh one or else the last known), reporting through [callback].
 */
interface RemoteConfigResolver {
    fun resolve(fresh: RemoteConfig?, effective: RemoteConfig?, callback: StateCallback): Any?
}
