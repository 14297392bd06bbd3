package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of getDeviceCloudServiceStatus: the device's cloud service state (null on failure) and the
 * result code and message.
 */
@Serializable
data class DeviceCloudServiceResponse(
    val data: DeviceCloudServiceStatus?,
    val result: ResultFormat,
)
