package unnamed;

import android.util.Log;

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
     * Sends a call to the Flutter side. The engine stand-in runs no Dart code, so no handler there can
     * answer: the call is logged and the callback, when given, gets notImplemented, as Flutter replies to a
     * call that no Dart handler takes.
     */
    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        Log.i("MethodChannel", name + "." + method + "(" + arguments + ") sent to the Flutter side");
        if (callback != null) {
            callback.notImplemented();
        }
    }
}
