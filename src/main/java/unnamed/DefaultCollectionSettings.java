/*
 * Provides one shared DEFAULT settings object for RawDeviceInfo collection. It is assembled once
 * at class initialization from a new data source, the RecordDispatcher singleton, and conversion
 * and check blocks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DefaultCollectionSettings extends BaseSettings {

    public static final DefaultCollectionSettings DEFAULT;

    static {

        RawDeviceInfoDataSource dataSource = new RawDeviceInfoDataSource();
        RecordDispatcher taskDispatcher = RecordDispatcher.INSTANCE;

        KClass deviceInfoClass = Reflection.getOrCreateKotlinClass(RawDeviceInfo.class);
        Function3 convFactory = new EntryAccess(DeviceStateSink.class);
        ConfigBlock entranceBlock = new RawDeviceInfoCast();
        ConfigBlock terminationBlock = new RawDeviceInfoKeyCheck();

        // The second constructor argument is passed as 0, and all seven values are forwarded
        // unchanged to BaseSettings.
        DEFAULT = new DefaultCollectionSettings(deviceInfoClass, 0, dataSource, taskDispatcher, convFactory, entranceBlock, terminationBlock);

    }

    public DefaultCollectionSettings(
        KClass deviceInfoClass, int convFactory,
        DeviceDataSource dataSource, Object taskDispatcher, Function3 entranceBlock,
        ConfigBlock terminationBlock, ConfigBlock contextFactory
    ) {
        super(deviceInfoClass, convFactory, dataSource, taskDispatcher, entranceBlock, terminationBlock, contextFactory);
    }

}
