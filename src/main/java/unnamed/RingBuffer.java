/*
 * A fixed 8 MiB byte FIFO: write appends as many bytes as there is free room for, and read removes
 * up to a requested count in order. capacity is a power of two (2^23), so index & mask gives the
 * array position; writeIndex keeps growing, while readIndex is stored already masked. available
 * plus free equals capacity after every write and read.
 */
package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class RingBuffer {
    public final byte[] buffer;
    public final int capacity = 8*1024*1024;
    public final int mask = capacity - 1;

    public int writeIndex;
    public int readIndex;

    public int available = 0;

    public int free = capacity;

    public RingBuffer() { buffer = new byte[capacity]; }

    public static void write(RingBuffer rb, byte[] data) {

        int left = data.length;
        int offset = 0;

        // Bytes beyond the free space are dropped without notice; for example, writing 10 bytes
        // with 4 free stores only the first 4.
        int remaining = Math.min(rb.free, left);

        int mask = (rb.capacity-1);

        while (remaining > 0) {

            // Each chunk stops at the physical end of the array; for example, at position capacity
            // - 8 a 20-byte write copies 8 bytes, then 12 from position 0.
            int contiguous = Math.min(rb.capacity - (rb.writeIndex & mask), rb.free);
            contiguous = Math.min(remaining, contiguous);

            if (contiguous <= 0) {
                break;
            }

            ArraysKt.copyInto(data, rb.buffer, rb.writeIndex & mask, offset, offset + contiguous);

            remaining -= contiguous;

            offset += contiguous;

            if (contiguous < 0 || contiguous > rb.free) {
                ErrorLogHelper.report("Try to write more than available");
                break;
            }

            rb.writeIndex = rb.writeIndex + contiguous;

            rb.available += contiguous;
            rb.free -= contiguous;

        }

    }

    public byte[] read(int desiredLen) {

        byte[] result = new byte[desiredLen];

        // Never takes more than is available, so an empty buffer yields a zero-length array.
        int remaining = Math.min(available, desiredLen);

        int index = readIndex;

        int offset = 0;
        int read = 0;

        while (true) {

            int contiguous = Math.min(available, capacity - (readIndex & mask));
            contiguous = Math.min(remaining, contiguous);

            if (contiguous <= 0) {
                break;
            }

            ArraysKt.copyInto(buffer, result, offset, (index & mask), (index & mask) + contiguous);

            remaining -= contiguous;
            offset += contiguous;
            index += contiguous;
            read += contiguous;

        }

        read = Math.min(available, read);

        // Keeps readIndex within 0..capacity-1.
        readIndex = (readIndex + read) & mask;

        free += read;
        available -= read;

        return Arrays.copyOf(result, read);

    }

    @Override
    public boolean equals(Object o) {
        // Compares only the unread bytes, in order, and ignores positions and spare space, so two
        // buffers that hold the same pending data are equal.
        if (o instanceof RingBuffer) {
            RingBuffer rhs = (RingBuffer) o;
            if (available != rhs.available) return false;
            for (int i=0; i<available; i++) {
                if (buffer[(readIndex+i)&mask] != rhs.buffer[(rhs.readIndex+i)&rhs.mask]) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        for (int i=0; i<available; i++) {
            // Hashes the same unread bytes that equals compares, which keeps the two consistent.
            ret = 7*ret + buffer[(readIndex+i)&mask];
        }
        return ret;
    }

}
