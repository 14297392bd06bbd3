package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;

/**
 * Handler of a channel whose calls need no work on this side (kind 10, the navigation channel):
 * every call is answered with success and no value.
 */
public final class NoOpChannelHandler implements MethodChannel.MethodCallHandler {
    public final int kind;

    public NoOpChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }
}
