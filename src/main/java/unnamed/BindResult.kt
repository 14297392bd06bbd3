package unnamed

import kotlinx.serialization.Serializable

/**
 * Where an A4x device binding stands: the device's serial number and model (when known), the setup
 * state it reached, and the step it was read at.
 */
@Serializable
data class BindResult(
    val serialNumber: String?,
    val modelNo: String?,
    val state: DeviceSetupState,
    val step: BindStepInfo,
)
