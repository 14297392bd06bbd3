/*
 * Defines a settings source for RemoteSettings that adds no state or behaviour of its own; it only
 * forwards its configuration to BaseSettings, and INSTANCE holds the one configured copy.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class RemoteSettingsSource extends BaseSettings {

    /**
     * The single shared source for RemoteSettings, with limit 100 and a sync handler labelled
     * DeviceRemoteSettingsLimitDataSource.
     */
    public static final RemoteSettingsSource INSTANCE = new RemoteSettingsSource(Reflection.getOrCreateKotlinClass(RemoteSettings.class), 100, new StateSyncHandler(5000L, "DeviceRemoteSettingsLimitDataSource"), new SettingsDispatcher(6), new SettingsFunction(12), new SettingsBlock(25), new SettingsBlock(26));

    public RemoteSettingsSource(KClass type, int limit, SyncHandler syncHandler, SettingsHandler handler, SettingsFactory factory, ConfigBlock first, ConfigBlock second) {
        // All seven arguments reach BaseSettings unchanged and in the same order, so reordering
        // parameters here would silently mismatch them.
        super(type, limit, syncHandler, handler, factory, first, second);
    }
}
