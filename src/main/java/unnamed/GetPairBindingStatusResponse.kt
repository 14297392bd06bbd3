package unnamed

import kotlinx.serialization.Serializable

/**
 * The binding status of a pair key as GET v1/addDevice/pairStatus answers it (DeviceApi.getPairBindingStatus),
 * with what PairKeyBindingTask reads of it: the status, and once the device is registered, its serial
 * number, firmware and id. Keys the binding does not read are skipped.
 */
@Serializable
data class GetPairBindingStatusResponse(
    val status: PairStatus? = null,
    val serialNumber: String? = null,
    val firmware: String? = null,
    val id: String? = null,
)
