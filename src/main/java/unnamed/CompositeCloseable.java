/*
 * Runs two Dispatchers in sequence as one; second runs in a finally block, so it runs even when
 * first throws, and an exception from second then replaces first's.
 */
package unnamed;

public final class CompositeCloseable
        extends Dispatcher {

    public final Dispatcher first;
    public final Dispatcher second;

    public CompositeCloseable(Dispatcher first, Dispatcher second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        try {
            this.first.run();
        } finally {
            this.second.run();
        }
    }
}
