package unnamed

/** The vendor whose code is checked (VendorLoginTask, once SessionsSuspendContinuation kind 0, is built with a LoginVendor). */
typealias LocalizedQuery = LoginVendor
