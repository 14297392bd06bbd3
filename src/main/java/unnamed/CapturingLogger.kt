package unnamed

/** A channel's logger: the same tagged logger the engine holder and its event handler write to. */
typealias CapturingLogger = BillingLogger
