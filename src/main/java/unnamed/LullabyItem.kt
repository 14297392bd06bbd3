package unnamed

/** One lullaby a device holds (DeviceCloudClient.listLullaby): its id, name and whether it is built in. */
class LullabyItem(@JvmField val id: String, @JvmField val name: String, @JvmField val builtIn: Boolean) {
    override fun toString(): String = "LullabyItem(id=$id, name=$name, builtIn=$builtIn)"
}
