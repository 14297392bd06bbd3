package unnamed;

/** An array of unsigned ints, held as its int[] storage. */
public class IntArrayValue {
    public final int[] data;

    public IntArrayValue(int[] data) {
        this.data = data;
    }
}
