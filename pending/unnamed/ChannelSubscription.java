package unnamed;

/**
 * An event channel on the engine's messenger, as Flutter's event channels work: the Flutter side calls
 * "listen" on the channel's name to start receiving its events and "cancel" to stop. The slot attached
 * here holds the Flutter side's sink while it listens.
 */
public final class ChannelSubscription {
    public final MessengerProvider messenger;
    public final String name;

    public ChannelSubscription(MessengerProvider messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Answers the Flutter side's listen and cancel calls for this channel into slot. */
    public void attach(EventSlot slot) {
        messenger.setMethodCallHandler(name, (call, result) -> {
            switch (call.method) {
                case "listen":
                    result.success(null);
                    return;
                case "cancel": {
                    GuardedCallback sink = slot.callback;
                    slot.callback = null;
                    if (sink != null) {
                        sink.onCancelled();
                    }
                    result.success(null);
                    return;
                }
                default:
                    result.notImplemented();
            }
        });
    }
}
