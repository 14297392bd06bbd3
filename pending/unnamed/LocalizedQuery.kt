package unnamed

/** The vendor whose code is checked (kind 0 of SessionsSuspendContinuation is built with a LoginVendor). */
typealias LocalizedQuery = LoginVendor
