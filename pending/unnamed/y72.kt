package unnamed

/** The processor that encodes another processor's output (DelegatingFlow2, which runs MultiTaskCoroutine2 kind 12). */
typealias y72 = DelegatingFlow2
