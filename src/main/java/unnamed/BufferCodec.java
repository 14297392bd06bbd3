package unnamed;

import java.nio.ByteBuffer;

/**
 * One object converts values both to and from a ByteBuffer.
 */
public interface BufferCodec {
    ByteBuffer encode(Object s);
    Object decode(ByteBuffer b);
}
