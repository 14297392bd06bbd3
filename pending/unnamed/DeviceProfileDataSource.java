/*
 * Builds one shared settings object, INSTANCE, in the static initializer. A DeviceInfoProvider is
 * bound to DataKeys.INSTANCE.profile, then passed with a lock rule, the NamedCode Kotlin class,
 * the id 10000004 and three hooks to the BaseSettings constructor.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

/**
 * device profile data source
 */
public final class DeviceProfileDataSource extends BaseSettings {
    public static final DeviceProfileDataSource INSTANCE;

    public DeviceProfileDataSource(KClass cls, int dataId, DeviceDataSource dataSource, LockRule lockRule, Function3 processToLoadKeyMap, ConfigBlock processToSaveKeyMap, ConfigBlock onSetValue) {
        super(cls, dataId, dataSource, lockRule, processToLoadKeyMap, processToSaveKeyMap, onSetValue);
    }

    static {
        DeviceInfoProvider dataSource = new DeviceInfoProvider((String) null, "A4xDeviceProfileDataSource");
        DataSourceBindings.bind(dataSource, DataKeys.INSTANCE.profile, new Setter(2));
        MultiKindHelper lockRule = new MultiKindHelper(0);
        KClass clazz = Reflection.getOrCreateKotlinClass(NamedCode.class);
        // By parameter position, KeyMapLoader(3) is processToLoadKeyMap, FieldSelector(11) is
        // processToSaveKeyMap and FieldSelector(12) is onSetValue.
        INSTANCE = new DeviceProfileDataSource(clazz, 10000004, dataSource, lockRule, new KeyMapLoader(3), (ConfigBlock) (new FieldSelector(11)), (ConfigBlock) (new FieldSelector(12)));
    }
}
