package unnamed

/**
 * Holds the connection kinds last reported by the Flutter side and passes them on to the
 * connectivity observers.
 */
object ConnectivityMonitor {
    @Volatile
    var current: Set<ConnectivityStatus> = emptySet()
        private set

    suspend fun update(statuses: Set<ConnectivityStatus>) {
        current = statuses
        ConnectivityNotifier.notifyConnectivity(statuses.mapTo(LinkedHashSet()) { ConnectivityTransport.valueOf(it.name) })
    }
}
