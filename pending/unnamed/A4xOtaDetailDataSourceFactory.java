/*
 * Holds one shared factory, built in the static initializer, that passes an A4xOtaDetail class
 * reference, a type id, a fetcher, a settings factory, a task factory and two field selectors to
 * BaseSettings.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class A4xOtaDetailDataSourceFactory extends BaseSettings {
    /**
     * The only instance the shown code creates; it exists once the class is initialized.
     */
    public static final A4xOtaDetailDataSourceFactory INSTANCE;

    static {
        DeviceOtaDetailFetcher fetcher = new DeviceOtaDetailFetcher(1000L, "A4xOtaDetailDataSource");
        SettingsFactory settingsFactory = new SettingsFactory(3);
        // Built once in the static initializer. Every argument, including type id 10000002, is
        // passed unchanged to BaseSettings.
        INSTANCE = new A4xOtaDetailDataSourceFactory(Reflection.getOrCreateKotlinClass(A4xOtaDetail.class), 10000002, fetcher, settingsFactory, new TaskFactory(6), new FieldSelector(28), new FieldSelector(29));
    }

    /**
     * Adds no behaviour; arguments reach BaseSettings in the same order.
     */
    public A4xOtaDetailDataSourceFactory(KClass classRef, int typeId, DataFetcher fetcher, SettingsProvider settings, TaskProvider tasks, ValueSelector firstSelector, ValueSelector secondSelector) {
        super(classRef, typeId, fetcher, settings, tasks, firstSelector, secondSelector);
    }
}
