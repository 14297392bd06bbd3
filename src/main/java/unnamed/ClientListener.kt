package unnamed

/**
 * The signalling client's event listener: ResumableTask invokes it with an event code (1200 when the
 * master has not joined in time), as RtcClient invokes the channel's eventLogger with 1202/1204.
 */
typealias ClientListener = (Int) -> Unit
