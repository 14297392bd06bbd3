/*
 * Declares an okio BufferedSource that is also a ReadableByteChannel. It restates reads, searches,
 * skips and buffer access, and adds entry points such as indexOfByteString, readInto and
 * readByteStringOf.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Sink;

public interface ByteSource extends BufferedSource, ReadableByteChannel {

   String readString(Charset charset);

   ByteString readByteString();

   long readAll(Sink sink);

   long indexOfByteString(ByteString bytes);

   Buffer buffer();

   boolean exhausted();

   InputStream inputStream();

   long readDecimalLong() throws EOFException;

   void readInto(Buffer target, long byteCount);

   /**
    * Matches okio's contract: throws EOFException if byteCount bytes cannot be buffered.
    */
   void require(long byteCount) throws EOFException;

   /**
    * As in okio, returns the index of the matched option, or -1 if none matches.
    */
   int select(Options options);

   byte readByte();

   byte[] readByteArray() throws EOFException;

   void readFully(byte[] target) throws EOFException;

   int readInt();

   long readLong() throws EOFException;

   short readShort();

   String readUtf8(long byteCount);

   String readUtf8Line();

   void skip(long byteCount);

   ByteString readByteStringOf(long byteCount);
}
