package unnamed

/**
 * The device of a DeviceBinding is known now: each snapshot kept for it is applied to it as the
 * shadow update it was held back from, stamped with the time it arrived.
 */
fun DeviceBinding.unbindTaskBlock(device: DeviceInfo) {
    for (holder in snapshots.values.toList()) {
        DeviceManager.postDeviceUpdate(device, holder.data, holder.receivedAt, true, "IoTShadowUpdated")
    }
    snapshots.clear()
}
