package unnamed

/** Committed keyboard content on API 25+ (the platform-backed ContentInfoWrapper). */
typealias ParserHolder = ContentInfoWrapper
