/*
 * Concrete ServiceAdapter that hands an object and an int to its superclass.
 */
package unnamed;

public final class IndexedValueHolder extends ServiceAdapter {

    public IndexedValueHolder(Object obj, int i) {
        super(obj, i);
    }

}
