/*
 * Creates, once at class load, a shared Ktor client plugin named ResponseObserver from the config
 * factory singleton and a CompositeLambda setup body, and keeps it in a static field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.api.ClientPlugin;

public abstract class ResponseObservers {
    public static final ClientPlugin responseObserver;

    static {
        ResponseObserverConfigFactory configFactory = ResponseObserverConfigFactory.INSTANCE;
        CompositeLambda compositeLambda = new CompositeLambda(0);
        configFactory.getClass();
        responseObserver = CreatePluginUtilsKt.createClientPlugin("ResponseObserver", configFactory, (Function1) compositeLambda);
    }
}
