package unnamed

/**
 * Log text for a sharing method of FkBridgeService called without a usable serial number, or for one
 * whose device is not known; [kind] names the method.
 */
class GenericWarn(val serialNumber: String?, val kind: Int) : () -> String {
    override fun invoke(): String =
        when (kind) {
            14 -> "getAbility: invalid serialNumber: $serialNumber"
            15 -> "getRelationshipsAbility: invalid serialNumber: $serialNumber"
            16 -> "getRelationshipsAbility: device $serialNumber not found!"
            17 -> "listRelationships: invalid serialNumber: $serialNumber"
            18 -> "listRelationships: device $serialNumber not found!"
            else -> "sharing: invalid serialNumber: $serialNumber"
        }
}
