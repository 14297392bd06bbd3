package unnamed

/** The Flutter activity binding, which gives the attached activity. */
typealias ActivityScreenHost = ActivityBinding
