package unnamed

/** OTA status of an A4x device (the model OtaStatusInfoSerializer reads and writes). */
typealias A4xOtaStatusInfo = ModelState

/** A status that holds only the device's serial number, every other field unset. */
fun A4xOtaStatusInfo(serialNumber: String): A4xOtaStatusInfo =
    ModelState(serialNumber, null, null, null, null, null, null, null, null, null)
