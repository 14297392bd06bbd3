package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Extends ReadableByteChannel, so implementations also supply read(ByteBuffer), isOpen and close.
 */
public interface ByteSource extends hu8, ReadableByteChannel {

   String readString(Charset charset);

   wd1 readByteString();

   long readAll(tl0 sink);

   long indexOfByteString(wd1 bytes);

   ua1 buffer();

   boolean exhausted();

   InputStream inputStream();

   /**
    * Declared to throw EOFException when input ends before a value is complete.
    */
   long readDecimalLong() throws EOFException;

   void readInto(ua1 target, long byteCount);

   /**
    * Declared to throw EOFException when byteCount bytes cannot be supplied.
    */
   void require(long byteCount) throws EOFException;

   int select(jm7 options);

   byte readByte();

   byte[] readByteArray() throws EOFException;

   void readFully(byte[] target) throws EOFException;

   int readInt();

   long readLong() throws EOFException;

   short readShort();

   String readUtf8(long byteCount);

   String readUtf8Line();

   void skip(long byteCount);

   wd1 readByteStringOf(long byteCount);
}
