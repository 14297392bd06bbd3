/*
 * Pairs the given listener with a freshly made t52 queue, while pending starts out null.
 */
package unnamed;

public final class ChannelHolder {
    public final hc1 listener;
    public h1a pending;
    public final t52 queue;

    public ChannelHolder(hc1 listener) {
        t52 queue = new t52();
        this.listener = listener;
        this.queue = queue;
    }
}
