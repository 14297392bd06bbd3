package unnamed;

/** The unsigned-int array IntArrayBuilder builds: an IntArrayValue over the written ints. */
public final class IntArrayWrapper extends IntArrayValue {
    public IntArrayWrapper(int[] data) {
        super(data);
    }
}
