package unnamed;

/**
 * A source of entries that a Repository of the os7 kind passes on: each entry, read through
 * oga.i, goes to w together with this source.
 */
public class q98 {
    /** Receives the values read from a source's entries. */
    public interface Receiver {
        void g(q98 source, Object value);
    }

    public Receiver w;

    public q98(Receiver receiver) {
        this.w = receiver;
    }
}
