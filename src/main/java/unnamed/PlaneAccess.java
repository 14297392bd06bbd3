package unnamed;

import java.nio.ByteBuffer;

/** One plane of an image: its pixel and row strides and its pixel bytes. */
public interface PlaneAccess {
    int getPixelStride2();

    int getRowStride2();

    ByteBuffer getBuffer2();
}
