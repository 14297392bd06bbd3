package unnamed;

/** Stand-in for the Flutter engine's handler of the method calls that arrive on one channel. */
public interface ChannelHandler {
    void onMethodCall(ChannelCall call, MethodResult result);
}
