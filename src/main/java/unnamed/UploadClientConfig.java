package unnamed;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;

/**
 * The config of the client FileUploader.uploadFile makes when it is given none (kind 12 of the merged
 * CompositeLambda, moved out of it).
 */
public final class UploadClientConfig implements ConfigBlock {

    @Override
    public final Object invoke(Object obj) {
                HttpClientConfig handlerRegistry = (HttpClientConfig) obj;
                handlerRegistry.getClass();
                // Installs cache policy, timeout and auth handler, in that order.
                RequestHelpersKt.installCachePolicy(handlerRegistry);
                RequestHelpersKt.installTimeout(handlerRegistry);
                RequestHelpersKt.installAuthHandler(handlerRegistry);
                return Unit.INSTANCE;
    }
}
