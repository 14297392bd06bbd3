/*
 * Holds one PayloadWrapper in a final field set only by the constructor.
 */
package unnamed;

public final class ValueHolder3 {
    public final PayloadWrapper value;

    public ValueHolder3(PayloadWrapper payloadWrapper) {
        this.value = payloadWrapper;
    }
}
