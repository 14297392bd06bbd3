package unnamed;

/**
 * A handler of the method calls of one channel (such as the keyboard channel's getKeyboardState), under the
 * name its implementers use: handleCall answers the call through result. As a {@link ChannelHandler} it can
 * be set on a messenger channel, which hands each call to handleCall.
 */
public interface MethodChannelHandler extends ChannelHandler {
    void handleCall(ChannelCall call, MethodResult result);

    @Override
    default void onMethodCall(ChannelCall call, MethodResult result) {
        handleCall(call, result);
    }
}
