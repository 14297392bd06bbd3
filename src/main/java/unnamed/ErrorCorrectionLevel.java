/*
 * Four levels whose bit codes differ from their declaration order; forBits inverts getBits through
 * FOR_BITS, and codes outside 0 to 3 go to Errors.fail, then null.
 */
package unnamed;

public enum ErrorCorrectionLevel {
    L(1),
    M(0),
    Q(3),
    H(2);

    private static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};
    private final int bits;

    private ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return this.bits;
    }

    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits < 0 || bits >= FOR_BITS.length) {
            Errors.fail();
            return null;
        }
        return FOR_BITS[bits];
    }
}
