package unnamed;

/**
 * Owner of output buffers: takes a buffer back once its user is done with it.
 */
public interface ImageBufferDecoder {
    void releaseOutputBuffer(OutputBuffer outputBuffer);
}
