package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The codec of the webview plugin's instance-manager channels (WebViewPigeonSetup.setUpInstanceManager), made on
 * first use: the webview channels' codec, the one WebViewPigeonSetup uses when no registrar gives one.
 */
public final class InstanceManagerApi {
    public static final Lazy codec = LazyKt.lazy(() -> new DefaultCodec(6));

    private InstanceManagerApi() {
    }
}
