/*
 * Wraps one AppBridge and sends all work into it. The three named-request methods pass this scope
 * to RequestChains. The three owner callbacks each wrap the owner in a different token inside an
 * OwnerEvent and add it to the bridge through enqueue.
 */
package unnamed;

/**
 * 实时监听应用生命周期
 *
 */
public final class AppBridgeObserver implements BridgeScope, hl2 {
    public final AppBridge bridge;

    public AppBridgeObserver(AppBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final AppBridge getBridge() {
        return bridge;
    }

    @Override
    public final void sendName(String value) {
        RequestChains.sendName(this, value);
    }


    @Override
    public final void runNamed(String event, ConfigBlock payload) {
        RequestChains.runNamed(this, event, payload);
    }

    @Override
    public final void runWithResults(ConfigBlock[] holder, ConfigBlock codec) {
        RequestChains.runWithResults(this, holder, codec);
    }

    @Override
    public final void b(vn7 owner) {
        this.enqueue(new OwnerEvent(new WhitespaceToken(owner)));
    }

    @Override
    public final void p(vn7 owner) {
        // Unlike b and l, this event gets an extra WrappedEvent layer around the OwnerEvent.
        this.enqueue(new WrappedEvent(new OwnerEvent(new OwnerMarker(owner))));
    }

    @Override
    public final void l(vn7 owner) {
        enqueue(new OwnerEvent(new WhitespaceSpan(owner)));
    }

    @Override
    public final BridgeScope newScope() {
        // Each call builds a new AppBridge(2), so events sent through the returned scope go to
        // that bridge, not to this one.
        return new AppBridgeObserver(new AppBridge(2));
    }

    /**
     * 将事件加入桥接队列
     */
    public final void enqueue(BridgeEvent event) {
        this.bridge.addEvent(event);
    }
}
