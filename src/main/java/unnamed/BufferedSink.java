/*
 * Declares a sink that keeps its own Buffer and is also a WritableByteChannel; each write method
 * returns the sink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;

public interface BufferedSink extends Sink, WritableByteChannel {

    Buffer buffer();

    BufferedSink o();

    BufferedSink t();

    @Override 
    void flush();

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] bytes);

    BufferedSink writeByte(int value);

    BufferedSink E(long value);

    BufferedSink V(long value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(String text);
}
