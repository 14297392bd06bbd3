package unnamed

/**
 * The device shadow as a settings source: the shadow document (Snapshot) of each IoT device, read and
 * written through the AWS IoT data client by ThingShadowStore, and handed to the device's entries that
 * are kept in step with it (CommandHandler, ShadowDispatcher). The first commit has ThingShadowStore but
 * not the settings class that builds it; this one is built as its siblings are (RemoteSettingsSource,
 * SirenSimulatorSource: one shared instance). CHOSEN (the code does not show them): the type code 1, the
 * source's name "DeviceShadowDataSource" and its 5-second expiry (as DeviceRemoteSettings' source), and
 * that it serves a read or write of any CommandHandler entry.
 */
class ShadowSettings private constructor() : BaseSettings(
    Snapshot::class,
    1,
    ThingShadowStore(5000L, "DeviceShadowDataSource"),
    ShadowDispatcher,
    EntryAccess(CommandHandler::class.java),
    ConfigBlock { it as? Snapshot },
    ConfigBlock { Snapshot(SnapshotPair(), null) },
) {
    companion object {
        @JvmField
        val INSTANCE = ShadowSettings()
    }
}
