/*
 * Immutable pair of a name and an integer index.
 */
package unnamed;

public final class KeyedValue {
    public final String name;
    public final int index;

    public KeyedValue(String name, int index) {
        super();
        this.name = name;
        this.index = index;
    }
}
