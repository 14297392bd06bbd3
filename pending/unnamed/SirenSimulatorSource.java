/*
 * Defines a ShadowConfig settings entry as a BaseSettings subclass. Its constructor forwards every
 * argument to the base class, and INSTANCE wires it with a data source spec, a dispatcher, a
 * commit handler and separate read and write field selectors.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SirenSimulatorSource extends BaseSettings<ShadowConfig> {

    /**
     * Adds no state or checks. Read and write are separate ConfigBlock values, so each direction
     * can select a different field.
     */
    public SirenSimulatorSource(
            final KClass source,
            final int configId,
            final DeviceDataSource step,
            final Dispatcher start,
            final CommitHandler commit,
            final ConfigBlock read,
            final ConfigBlock write
    ) {
        // All seven arguments pass through unchanged and in order, so BaseSettings alone decides
        // what they mean.
        super(source, configId, step, start, commit, read, write);
    }

    /**
     * The single shared settings entry for ShadowConfig. Its config id and data source name are
     * fixed here.
     */
    public static final SirenSimulatorSource INSTANCE = new SirenSimulatorSource(
            Reflection.getOrCreateKotlinClass(ShadowConfig.class),
            10000005,
            new DataSourceSpec(Long.MAX_VALUE, "A4xDeviceSirenSimulatorDataSource"),
            new MultiKindHelper(3),
            new ConstantSource(4),
            new FieldSelector(15),
            new FieldSelector(16)
    );
}
