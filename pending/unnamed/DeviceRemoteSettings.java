/*
 * Defines the single shared remote-settings object keyed by Target. It is built once in the static
 * initializer from a remote data source, a dispatcher, a mapper and two config blocks, all handed
 * unchanged to BaseSettings.
 */
package unnamed;

public final class DeviceRemoteSettings extends BaseSettings {
    public static final DeviceRemoteSettings INSTANCE;

    public DeviceRemoteSettings(ClassKey type, int v, DeviceDataSource dataSource, Dispatcher dispatcher, SettingsMapper mapper, ConfigBlock firstBlock, ConfigBlock secondBlock) {
        super(type, v, dataSource, dispatcher, mapper, firstBlock, secondBlock);
    }

    static {
        RemoteDataSource ds = new RemoteDataSource(5000L, "DeviceRemoteSettingsDataSource");
        DeviceDispatcher dispatcher = new DeviceDispatcher(6);
        INSTANCE = new DeviceRemoteSettings(ClassKeys.of(Target.class), 100, ds, dispatcher
                , new SettingsFunction(11)
                , new SettingsBlock(20)
                , new SettingsBlock(21));
    }
}
