/*
 * Builds the one shared DeviceProfileSource when the class loads. A DataSource is created and
 * registered first, then passed with a TaskDispatcher, a callback and two mappers to BaseSettings.
 * The constructor adds nothing of its own.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeviceProfileSource extends BaseSettings {

    public static final DeviceProfileSource deviceProfile;

    static {
        DataSource dataSource = new DataSource(Long.MAX_VALUE, "DeviceProfileDataSource");
        // Registration runs before the instance exists, using the default collection settings'
        // config and a FieldUpdater.
        DataSourceRegistry.register(dataSource, DefaultCollectionSettings.DEFAULT.config, new FieldUpdater(4));
        TaskDispatcher dispatcher = new TaskDispatcher(6);

        deviceProfile = new DeviceProfileSource(
                Reflection.getOrCreateKotlinClass(StringPair.class), 300, dataSource, dispatcher, new SourceCallback(10),
                new ProfileMapper(1), new ProfileMapper(2));
    }

    public DeviceProfileSource(KClass modelClass, int size, CacheMode cacheMode, Dispatcher dispatcher, Function3 callback, Function1 firstMapper, Function1 secondMapper) {
      super(modelClass, size, cacheMode, dispatcher, callback, firstMapper, secondMapper);
   }
}
