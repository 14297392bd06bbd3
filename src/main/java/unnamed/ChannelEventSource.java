package unnamed;

/**
 * A source of entries that a Repository of the ChannelEventReceiver kind passes on: each entry, read through
 * EntryParts.i, goes to w together with this source.
 */
public class ChannelEventSource {
    /** Receives the values read from a source's entries. */
    public interface Receiver {
        void g(ChannelEventSource source, Object value);
    }

    public Receiver w;

    public ChannelEventSource(Receiver receiver) {
        this.w = receiver;
    }
}
