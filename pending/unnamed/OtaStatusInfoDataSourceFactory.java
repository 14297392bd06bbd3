/*
 * Creates a shared BaseSettings subclass instance for ModelState with data point id 10000002, an
 * A4xOtaStatusFetcher, a TaskDispatcher, a SwitchedTripleFunction and two ModelState config
 * blocks.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

public final class OtaStatusInfoDataSourceFactory extends BaseSettings {
    public static final OtaStatusInfoDataSourceFactory INSTANCE;

    static {
        // The arguments pass straight to BaseSettings, and INSTANCE is the only instance created
        // here.
        INSTANCE = new OtaStatusInfoDataSourceFactory(
                Reflection.getOrCreateKotlinClass(ModelState.class),
                10000002,
                new A4xOtaStatusFetcher(1000L, "A4xOtaStatusInfoDataSource"),
                new TaskDispatcher(3),
                new SwitchedTripleFunction(7),
                new ModelStateCast(),
                new ModelStateKeyCheck()
        );
    }

    /**
     * The constructor is public, so other instances with different arguments can be built besides
     * INSTANCE.
     */
    public OtaStatusInfoDataSourceFactory(KClass clazz, int dataPointId, DeviceDataSource dataSource, Dispatcher impl, Function3 init, ConfigBlock firstBlock, ConfigBlock secondBlock) {
        super(clazz, dataPointId, dataSource, impl, init, firstBlock, secondBlock);
    }
}
