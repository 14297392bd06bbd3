package unnamed

/** Receives a peer connection's stats and resumes the waiting call (DispatchHolder of kind 16). */
typealias StatsCallback = DispatchHolder
