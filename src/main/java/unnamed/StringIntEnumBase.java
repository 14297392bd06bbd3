/*
 * Passes its string and int arguments unchanged to the CloudException constructor.
 */
package unnamed;

public final class StringIntEnumBase extends CloudException {
    public StringIntEnumBase(String s, int n) {
        super(s, n);
    }
}
