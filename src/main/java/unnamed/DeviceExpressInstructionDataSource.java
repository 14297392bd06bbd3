/*
 * Provides one shared BaseSettings instance keyed to the ResultHolder class, wired with an
 * ExpressInstructionSource, a dispatcher, an entry accessor and two result-holder config blocks.
 * The constructor passes all seven arguments to BaseSettings unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public final class DeviceExpressInstructionDataSource extends BaseSettings {
    /**
     * Built once at class load; the literals 22 and 5000L are passed through exactly as written.
     */
    public static final DeviceExpressInstructionDataSource INSTANCE = new DeviceExpressInstructionDataSource(Reflection.getOrCreateKotlinClass(ResultHolder.class), 22, new ExpressInstructionSource(5000L, "DeviceExpressInstructionDataSource"), new HolderValueDispatcher(ExpressInstructionProperty.class), new EntryAccess(ExpressInstructionProperty.class), new ResultHolderCast(), new EmptyResultHolder());

    public DeviceExpressInstructionDataSource(KClass kClass, int i, DeviceDataSource deviceDataSource, Object dispatcher, Function3 function3, ConfigBlock configBlock, ConfigBlock configBlock2) {
        super(kClass, i, deviceDataSource, dispatcher, function3, configBlock, configBlock2);
    }
}
