package unnamed

import kotlin.coroutines.Continuation

/**
 * The continuation SdpSetObserver (an SdpObserver) resumes when setting an SDP ends:
 * RtcClient passes suspendCoroutine's continuation and PeerHolder a SafeContinuation.
 */
typealias SdpContinuation = Continuation<Unit>
