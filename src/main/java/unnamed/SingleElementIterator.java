/*
 * Iterator that yields its one element, even null, exactly once. The first next sets consumed,
 * after which hasNext is false and next calls Assertions.noSuchElement.
 */
package unnamed;

public final class SingleElementIterator extends BaseIterator {
    public final Object element;
    public boolean consumed;

    public SingleElementIterator(final Object element) {
        super(0);
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        Assertions.noSuchElement();
        return null;
    }
}
