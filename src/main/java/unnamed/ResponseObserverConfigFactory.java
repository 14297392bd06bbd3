package unnamed;

import io.ktor.client.plugins.observer.ResponseObserverConfig;
import kotlin.jvm.functions.Function0;

/**
 * Makes a fresh configuration for the response-observer client plugin.
 */
public final class ResponseObserverConfigFactory implements Function0<ResponseObserverConfig> {
    public static final ResponseObserverConfigFactory INSTANCE = new ResponseObserverConfigFactory();

    private ResponseObserverConfigFactory() {
    }

    @Override
    public ResponseObserverConfig invoke() {
        return new ResponseObserverConfig();
    }
}
