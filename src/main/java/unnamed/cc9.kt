package unnamed

/** The track groups a prepared media period exposes (the name MultiTypeHandler's prepare step uses). */
typealias cc9 = TrackGroupArray
