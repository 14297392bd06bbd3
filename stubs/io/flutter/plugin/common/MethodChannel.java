// Stand-in for io.flutter.plugin.common.MethodChannel (the Flutter embedding, an AAR Maven can't use): only
// the members the app calls.
package io.flutter.plugin.common;

/**
 * A named method channel on the engine's messenger: the handler set here receives the Flutter side's calls
 * on that name. Calls from this side to the Flutter side go through invokeMethod.
 */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the handler of this channel's incoming calls; null removes it. */
    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler);
    }

    /**
     * Sends a call to the Flutter side: the messenger hands it (as a MethodCall on this channel's name) to
     * whoever plays the Flutter side. That side answers no calls, so the callback, when given, gets
     * notImplemented, as Flutter replies to a call that no Dart handler takes.
     */
    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments));
        if (callback != null) {
            callback.notImplemented();
        }
    }

    /** Stand-in for the Flutter engine's reply to one method call: exactly one of these is called. */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** Stand-in for the Flutter engine's handler of the method calls that arrive on one channel. */
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }
}
