/*
 * Adds nothing to EncoderHandle beyond forwarding the index to its constructor.
 */
package unnamed;

public final class IndexedState extends EncoderHandle {
    public IndexedState(int index) {
        super(index);
    }
}
