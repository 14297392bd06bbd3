/*
 * Pairs a sequence number with a byte array and orders instances by sequence alone, so sorting
 * yields ascending sequence whatever the payloads hold.
 */
package unnamed;

public final class KeyedBlob implements Comparable {
    public final long sequence;
    public final byte[] payload;

    public KeyedBlob(long sequence, byte[] payload) {
        this.sequence = sequence;
        this.payload = payload;
    }

    @Override
    public final int compareTo(Object o) {
        KeyedBlob other = (KeyedBlob) o;
        // Long.compare avoids the overflow that subtraction could cause; equal sequences compare
        // as 0 even when payloads differ.
        return Long.compare(sequence, other.sequence);
    }
}
