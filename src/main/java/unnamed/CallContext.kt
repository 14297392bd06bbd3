@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANSION", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package unnamed

/** The collector a caught flow failure is rethrown through: kotlinx.coroutines' ThrowingCollector (its e is the error). */
typealias CallContext = kotlinx.coroutines.flow.ThrowingCollector
