package unnamed

import kotlin.reflect.KClass

/**
 * Shadow data that arrived for a device the device list does not know yet, one snapshot per data
 * class, kept until the device is added.
 */
class DeviceBinding {
    @JvmField
    val snapshots: MutableMap<KClass<*>, SnapshotHolder> = LinkedHashMap()
}
