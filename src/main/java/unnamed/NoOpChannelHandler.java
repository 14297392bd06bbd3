package unnamed;

/**
 * Handler of a channel whose calls need no work on this side (kind 10, the navigation channel):
 * every call is answered with success and no value.
 */
public final class NoOpChannelHandler implements ChannelHandler {
    public final int kind;

    public NoOpChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(ChannelCall call, MethodResult result) {
        result.success(null);
    }
}
