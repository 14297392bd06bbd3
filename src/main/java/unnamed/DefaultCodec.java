package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

/**
 * The codec of pigeon channels: Flutter's standard message encoding, as a {@link MessageCodec}. kind says
 * which plugin's pigeon codec this is; the callers make kind 6, the codec of the webview plugin's channels
 * (its proxy APIs, instance manager, SSL certificate and HTTP auth channels). Every kind encodes the standard
 * values (null, booleans, numbers, strings, typed arrays, lists and maps).
 */
public class DefaultCodec extends StandardMessageCodec {
    public final int kind;

    public DefaultCodec() {
        this(0);
    }

    public DefaultCodec(int kind) {
        this.kind = kind;
    }
}
