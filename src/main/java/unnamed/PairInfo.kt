package unnamed

import kotlinx.coroutines.Deferred

/**
 * What is cached for a binding request: the pair key last fetched and when it was fetched, and the
 * pair-key fetch running for it (PairBinder.replaceJob lets one run at a time per serial number).
 */
class PairInfo {
    var key: KeyPair? = null
    var time: Long? = null
    var job: Deferred<*>? = null
}
