package unnamed;

public final class DefaultCollectionSettings extends BaseSettings {

    public static final DefaultCollectionSettings DEFAULT;

    static {

        RawDeviceInfoDataSource dataSource = new RawDeviceInfoDataSource();
        TaskDispatcher taskDispatcher = new TaskDispatcher(10);

        KotlinClassRef deviceInfoClass = ReflectionBridge.kClassOf(RawDeviceInfo.class);
        TripleArgFunction convFactory = new DefaultFunction3(19);
        ConfigBlock entranceBlock = new ConfigBlockDispatcher(27);
        ConfigBlock terminationBlock = new ConfigBlockDispatcher(28);

        DEFAULT = new DefaultCollectionSettings(deviceInfoClass, 0, dataSource, taskDispatcher, convFactory, entranceBlock, terminationBlock);

    }

    public DefaultCollectionSettings(
        KotlinClassRef deviceInfoClass, int convFactory,
        DeviceDataSource dataSource, ExecutionDispatcher taskDispatcher, TripleArgFunction entranceBlock,
        ConfigBlock terminationBlock, ConfigBlock contextFactory
    ) {
        super(deviceInfoClass, convFactory, dataSource, taskDispatcher, entranceBlock, terminationBlock, contextFactory);
    }

}
