package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * A named method channel on the engine's messenger (kind 13). The codec and task queue are kept
 * as given; the messenger stand-in passes calls at the level of method calls, so neither changes
 * how calls arrive. setHandler makes handler answer the channel's calls; null removes it.
 */
public final class ChannelWrapper {
    public final BinaryMessenger messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;
    public final int kind;

    public ChannelWrapper(BinaryMessenger messenger, String name, Object codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    public void setHandler(MethodChannel.MethodCallHandler handler) {
        this.messenger.setMethodCallHandler(this.name, handler);
    }
}
