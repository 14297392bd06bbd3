package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * An event channel on the engine's messenger, as Flutter's event channels work: the Flutter side calls
 * "listen" on the channel's name to start receiving its events and "cancel" to stop. The slot attached
 * here holds the Flutter side's sink while it listens.
 */
public final class ChannelSubscription {
    public final BinaryMessenger messenger;
    public final String name;

    public ChannelSubscription(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sends this channel's events to the Flutter side as the messages encoder makes of them. */
    public final ResultEncoder encoder = new ResultEncoder();

    /** Answers the Flutter side's listen and cancel calls for this channel through handler. */
    public void attach(EventStreamHandler handler) {
        ConsumeCallback requests = new ConsumeCallback(this, handler);
        messenger.setMethodCallHandler(name, (call, result) -> {
            switch (call.method) {
                case "listen":
                    requests.onListen(call.arguments, result);
                    return;
                case "cancel":
                    requests.onCancel(call.arguments, result);
                    return;
                default:
                    result.notImplemented();
            }
        });
    }
}
