package unnamed;

/** Copies size bytes of array starting at offset into a new array (KindedHandler, ProviderFactory). */
public interface ByteRangeCopier {
    byte[] copyBytes(int offset, int size, byte[] array);
}
