package unnamed

/** The reply of GET v1/addDevice/pairKey: the device's current pair key (see FetchPairKeyWithRetry). */
typealias GetPairKeyResponse = KeyPair
