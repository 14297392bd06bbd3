package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The webview plugin's pigeon proxy-API registrar: the messenger and the instance manager its
 * proxy APIs share, and the codec of their channels. createCodec makes a new codec; getCodec makes
 * one on first use and gives that same codec every time after.
 */
public class WebViewProxyApiRegistrar {
    public final BinaryMessenger messenger;
    /** The instance manager (identifiers of the native objects the Dart side holds). */
    public final Object instanceManager;
    private MessageCodec codec;

    public WebViewProxyApiRegistrar(BinaryMessenger messenger, Object instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    /** A new codec of the webview plugin's pigeon channels. */
    public MessageCodec createCodec() {
        return new DefaultCodec(6);
    }

    public synchronized MessageCodec getCodec() {
        if (codec == null) {
            codec = createCodec();
        }
        return codec;
    }
}
