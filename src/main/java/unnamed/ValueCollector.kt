package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector the code forwards received values to (forwardTo): kotlinx's FlowCollector of any value. */
typealias ValueCollector = FlowCollector<Any?>
