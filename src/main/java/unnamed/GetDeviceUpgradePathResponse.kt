package unnamed

/** The upgrade paths GET v1/device/upgradePath answers (empty when no device is asked about); kept as the server sent it (see ServerReply). */
typealias GetDeviceUpgradePathResponse = ServerReply
