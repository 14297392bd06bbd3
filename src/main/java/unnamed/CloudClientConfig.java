package unnamed;

import io.ktor.client.HttpClientConfig;

import kotlin.Unit;

/**
 * The config of the cloud API client, AccountManager.httpClient, that the API clients send through
 * (variant 8 of the merged ConfigBlockDispatcher, moved out of it).
 */
public final class CloudClientConfig implements ConfigBlock {

    @Override
    public final Object invoke(Object obj) {
                HttpClientConfig installable = (HttpClientConfig) obj;
                RequestHelpersKt.installInterceptor(installable);
                RequestHelpersKt.installTimeout(installable);
                RequestHelpersKt.installCachePolicy(installable);
                RequestHelpersKt.installAuthHandler(installable);
                return Unit.INSTANCE;
    }
}
