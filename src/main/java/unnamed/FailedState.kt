package unnamed

/** A session event carrying the reason it failed (the same class as NullableString). */
typealias FailedState = NullableString
