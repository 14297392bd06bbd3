/*
 * Reads a DataInputStream over any InputStream and decodes shorts, ints and longs in the current
 * byteOrder, which is big-endian unless the constructor is given another. position tracks how many
 * bytes each call has consumed. length holds the total size when it is known: the array length for
 * the byte[] constructor, a copy from a wrapped ByteOrderedDataInputStream, or -1 otherwise.
 * readDouble and readFloat go through readLong and readInt, so they follow byteOrder too. mark,
 * reset and skipBytes throw, so skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * An input stream to parse EXIF data area, which can be written in either little or big endian
 * order.
 */
public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    
    /**
     * Checked again on every multi-byte read, so a change takes effect from the next call on. Any
     * value other than the two ByteOrder constants makes those reads throw IOException.
     */
    public ByteOrder byteOrder;
    public final DataInputStream dataInput;
    
    /**
     * This is -1 when the total size is unknown.
     */
    public int length;
    /**
     * Most read methods add the requested size before the underlying read, so the count moves even
     * when that read then throws EOFException.
     */
    public int position;
    
    // Scratch buffer for skipFully()
    public byte[] skipBuffer;
    
    public ByteOrderedDataInputStream(InputStream in) {
        this(in, ByteOrder.BIG_ENDIAN);
    }
    
    public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {
        dataInput = new DataInputStream(in);
        dataInput.mark(0);
        position = 0;
        this.byteOrder = byteOrder;
        // Wrapping another ByteOrderedDataInputStream keeps its known length. Any other stream
        // leaves it unknown.
        if (in instanceof ByteOrderedDataInputStream) {
            ByteOrderedDataInputStream orderedIn = (ByteOrderedDataInputStream) in;
            length = orderedIn.length;
        } else {
            length = -1;
        }
    }
    
    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
        // Set after the delegating constructor, which would otherwise leave it at -1 because a
        // ByteArrayInputStream is not a ByteOrderedDataInputStream.
        length = bytes.length;
    }
    
    @Override
    public int available() throws IOException {
        return dataInput.available();
    }
    
    @Override
    public int read() throws IOException {
        ++position;
        return dataInput.read();
    }
    
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = dataInput.read(b, off, len);
        // At end of stream the underlying read returns -1, and Math.max keeps that from lowering
        // position.
        position += Math.max(bytesRead, 0);
        return bytesRead;
    }
    
    @Override
    public boolean readBoolean() throws IOException {
        ++position;
        return dataInput.readBoolean();
    }
    
    @Override
    public byte readByte() throws IOException {
        ++position;
        // Uses read() rather than readByte() so this method detects end of stream itself and
        // throws EOFException.
        int ch = dataInput.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }
    
    @Override
    public char readChar() throws IOException {
        position += 2;
        // DataInputStream reads the char big-endian, whatever byteOrder is set.
        return dataInput.readChar();
    }
    
    @Override
    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }
    
    @Override
    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }
    
    @Override
    public void readFully(byte b[]) throws IOException {
        position += b.length;
        dataInput.readFully(b);
    }
    
    @Override
    public void readFully(byte b[], int off, int len) throws IOException {
        position += len;
        dataInput.readFully(b, off, len);
    }
    
    @Override
    public int readInt() throws IOException {
        position += 4;
        int b1 = dataInput.read();
        int b2 = dataInput.read();
        int b3 = dataInput.read();
        int b4 = dataInput.read();
        
        // Each byte is 0–255 and end of stream is -1, so the OR is negative exactly when at least
        // one of the four reads hit the end.
        if ((b1 | b2 | b3 | b4) < 0) throw new EOFException();
        
        // For bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives 0x01020304.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((b4 << 24) + (b3 << 16) + (b2 << 8) + b1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((b1 << 24) + (b2 << 16) + (b3 << 8) + b4);
        } else {
            // Any order other than the two constants throws an IOException.
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }
    
    @Override
    public String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }
    
    @Override
    public long readLong() throws IOException {
        
        position += 8;
        int b1 = dataInput.read();
        int b2 = dataInput.read();
        int b3 = dataInput.read();
        int b4 = dataInput.read();
        int b5 = dataInput.read();
        int b6 = dataInput.read();
        int b7 = dataInput.read();
        int b8 = dataInput.read();
        
        if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) < 0) throw new EOFException();
        
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting because an int shift uses only the low
            // 5 bits of the count. Without the widening, "b8 << 56" would act as a shift by 24.
            return (((long) b8 << 56)
                    + ((long) b7 << 48)
                    + ((long) b6 << 40)
                    + ((long) b5 << 32)
                    + ((long) b4 << 24)
                    + ((long) b3 << 16)
                    + ((long) b2 << 8)
                    + (long) b1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) b1 << 56)
                    + ((long) b2 << 48)
                    + ((long) b3 << 40)
                    + ((long) b4 << 32)
                    + ((long) b5 << 24)
                    + ((long) b6 << 16)
                    + ((long) b7 << 8)
                    + (long) b8);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }
    
    @Override
    public short readShort() throws IOException {
        position += 2;
        int b1 = dataInput.read();
        int b2 = dataInput.read();
        
        if ((b1 | b2) < 0) throw new EOFException();
        
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (short) ((b2 << 8) + b1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            // The cast to short keeps the sign. For example, big-endian bytes FF FE give 0xFFFE,
            // which becomes -2.
            return (short) ((b1 << 8) + b2);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }
    
    @Override
    public String readUTF() throws IOException {
        position += 2;
        return dataInput.readUTF();
    }
    
    @Override
    public int readUnsignedByte() throws IOException {
        ++position;
        return dataInput.readUnsignedByte();
    }
    
    @Override
    public int readUnsignedShort() throws IOException {
        position += 2;
        int b1 = dataInput.read();
        int b2 = dataInput.read();
        
        if ((b1 | b2) < 0) throw new EOFException();
        
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // No cast here, so the result stays 0–65535. For example, little-endian bytes 34 12
            // give 0x1234, which is 4660.
            return ((b2 << 8) + b1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((b1 << 8) + b2);
        } else {
            throw new IOException("Invalid byte order: " + byteOrder);
        }
    }
    
    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }
    
    @Override
    public void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }
    
    @Override
    public int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
    
    /**
     * Discards exactly the provided number of bytes or throws.
     *
     * @param bytesToSkip the number of bytes to discard from the stream
     * @throws IOException if skipping the desired number of bytes fails
     */
    public void skipFully(int bytesToSkip) throws IOException {
        int bytesSkipped = 0;
        int skipResult;
        while (bytesSkipped < bytesToSkip) {
            final int remaining = bytesToSkip - bytesSkipped;
            // skip may return 0 even when data remains. In that case the bytes are read into a
            // scratch buffer instead. For example, a 10000-byte skip where skip keeps returning 0
            // reads 8192 bytes and then 1808.
            skipResult = (int) dataInput.skip(remaining);
            if (skipResult <= 0) {
                if (skipBuffer == null) {
                    // Allocated on first need and reused by later calls.
                    skipBuffer = new byte[8192];
                }
                final int bytesToSkipInBuffer = Math.min(8192, remaining);
                skipResult = dataInput.read(skipBuffer, 0, bytesToSkipInBuffer);
                if (skipResult == -1) {
                    // Reaching end of stream before bytesToSkip bytes are consumed throws
                    // EOFException.
                    throw new EOFException(StringConcat.wrap(bytesToSkip, "Reached EOF while skipping ", " bytes."));
                }
            }
            bytesSkipped += skipResult;
        }
        // position is updated once after the loop, so a skip that throws EOFException leaves it
        // unchanged.
        position += bytesSkipped;
    }
}
