package unnamed;

/**
 * A named method channel on the engine's messenger: the handler set here receives the Flutter side's calls
 * on that name. Calls from this side to the Flutter side go through invokeMethod.
 */
public final class MethodChannel {
    public final MessengerProvider messenger;
    public final String name;

    public MethodChannel(MessengerProvider messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of this channel's incoming calls; null removes it. */
    public void setMethodCallHandler(ChannelHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /**
     * Sends a call to the Flutter side: the messenger hands it (as a ChannelCall on this channel's name) to
     * whoever plays the Flutter side. That side answers no calls, so the callback, when given, gets
     * notImplemented, as Flutter replies to a call that no Dart handler takes.
     */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        messenger.send(name, new ChannelCall(method, arguments));
        if (callback != null) {
            callback.notImplemented();
        }
    }
}
