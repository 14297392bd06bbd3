/*
 * Immutable pair of a ThreadNames, first, and a Parser, second. Both fields are final and set only
 * in the constructor.
 */
package unnamed;

public final class ConnectionPair {

    public final ThreadNames first;
    public final Parser second;

    public ConnectionPair(ThreadNames threadNames, Parser parser) {
        this.first = threadNames;
        this.second = parser;
    }
}
