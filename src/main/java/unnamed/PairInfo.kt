package unnamed

/**
 * What is cached for a binding request: the pair key last fetched and when it was fetched.
 */
class PairInfo {
    var key: KeyPair? = null
    var time: Long? = null
}
