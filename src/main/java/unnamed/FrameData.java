package unnamed;

import java.nio.ByteBuffer;

/**
 * A frame held in a byte buffer: its type code, the buffer and the offset its data starts at.
 */
public interface FrameData {
    int getFrameType();

    ByteBuffer getBuffer();

    int getOffset();
}
