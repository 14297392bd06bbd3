/*
 * Builds a Ktor client plugin named "RequestLifecycle" and an AttributeKey in the static
 * initializer, so both exist once the class loads and are shared as static fields.
 */
package unnamed;

import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.util.AttributeKey;
import kotlin.jvm.functions.Function1;

public abstract class RequestLifecyclePlugin {

    public static final AttributeKey REQUEST_LIFECYCLE_KEY;
    public static final ClientPlugin plugin;
    /** The log the lifecycle's engine-job handler writes to. */
    public static final Logger LOGGER = Logger.INSTANCE;

    static {
        REQUEST_LIFECYCLE_KEY = new AttributeKey("io.ktor.client.plugins.HttpRequestLifecycle");

        // Per createClientPlugin's signature, IndexedLazyInit(11) serves as the configuration
        // factory and ValueMapper(12) as the plugin body.
        ValueMapper valueMapper = new ValueMapper(12);
        IndexedLazyInit indexedLazyInit = new IndexedLazyInit(11);
        plugin = CreatePluginUtilsKt.createClientPlugin("RequestLifecycle", indexedLazyInit, (Function1) valueMapper);
    }

}
