package unnamed

/**
 * One query term of GET v1/device/upgradePath: DeviceApi.getDeviceUpgradePath joins the terms by
 * their text ("name=value") after "?", separated by "&".
 */
data class GetUpgradePathParams(val name: String, val value: String) {
    override fun toString(): String = "$name=$value"
}
