package unnamed;

/** Buffer sizing for MotionPropertyBinding's base64 writer. */
public final class EncodingMath {

    private EncodingMath() {
    }

    /**
     * Room for count input units of inputBits each written as outputBits-wide units, plus extra:
     * count * inputBits / outputBits + extra (68 bytes as base64 characters: 68 * 8 / 6 + 3 = 93).
     */
    public static int encodedLength(int count, int inputBits, int outputBits, int extra) {
        return count * inputBits / outputBits + extra;
    }
}
