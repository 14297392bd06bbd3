package unnamed

/**
 * Log text for a device-and-owner call of FkBridgeService that failed; [kind] 0 is
 * getDeviceCloudServiceStatus.
 */
class DeviceOwnerErrorMessage(
    val serialNumber: String?,
    val owner: String?,
    val result: Any?,
    val error: Throwable,
    val kind: Int,
) : () -> String {
    override fun invoke(): String {
        val method = if (kind == 0) "getDeviceCloudServiceStatus" else "deviceOwner"
        return "$method(sn: $serialNumber, owner: $owner) error($result): $error"
    }
}
