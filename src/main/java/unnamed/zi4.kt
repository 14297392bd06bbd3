package unnamed

/** A flow's collector (kotlinx's FlowCollector under its shrunk name): emit passes on one value. */
typealias zi4<T> = kotlinx.coroutines.flow.FlowCollector<T>
