/*
 * Describes one settings entry. The constructor passes all seven arguments unchanged to
 * BaseSettings, and DEFAULT is the shared instance built from RecapLinkData's Kotlin class, the id
 * 10000006 and fixed action, dispatcher, function and selector objects.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceVideoResolutionConfig extends BaseSettings {
    public static final DeviceVideoResolutionConfig DEFAULT = new DeviceVideoResolutionConfig(Reflection.getOrCreateKotlinClass(RecapLinkData.class), 10000006, new SetVideoResolutionAction(1000L, "A4xDeviceVideoResolutionDataSource"), new SwitchDispatcher(3), new SwitchConfigFunction(5), new FieldSelector(19), new FieldSelector(20));

    public DeviceVideoResolutionConfig(KClass kClass, int i, DeviceDataSource deviceDataSource, Dispatcher dispatcher, ConfigFunction configFunction, ConfigBlock configBlock, ConfigBlock configBlock2) {
        // Adds no state or checks of its own, so any validation of these arguments happens in
        // BaseSettings.
        super(kClass, i, deviceDataSource, dispatcher, configFunction, configBlock, configBlock2);
    }
}
