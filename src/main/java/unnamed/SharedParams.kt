package unnamed

/** The arguments of a Flutter share call, by name. */
typealias SharedParams = Map<String, Any?>
