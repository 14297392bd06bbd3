package unnamed

/** Kotlin's two-argument function type, as the state machines call it (p1, continuation). */
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
