package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;

/**
 * A handler of the method calls of one channel (such as the keyboard channel's getKeyboardState), under the
 * name its implementers use: handleCall answers the call through result. As a {@link MethodChannel.MethodCallHandler} it can
 * be set on a messenger channel, which hands each call to handleCall.
 */
public interface MethodChannelHandler extends MethodChannel.MethodCallHandler {
    void handleCall(MethodCall call, MethodChannel.Result result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        handleCall(call, result);
    }
}
