package unnamed;

/**
 * Turns a G.711 u-law (PCMU) chunk into 16-bit little-endian PCM (AvSynchronizer feeds the result to
 * its audio player like any PcmChunk): one 8-bit code becomes one 16-bit sample.
 */
public final class PcmConverter {
    private PcmConverter() {
    }

    /** The PCM chunk holding chunk's samples decoded, at the same timestamp, rate and channel count. */
    public static PcmChunk convert(PcmuChunk chunk) {
        byte[] in = chunk.data;
        byte[] out = new byte[in.length * 2];
        for (int i = 0; i < in.length; i++) {
            int sample = decode(in[i]);
            out[2 * i] = (byte) sample;
            out[2 * i + 1] = (byte) (sample >> 8);
        }
        return new PcmChunk(chunk.timestamp, out, chunk.sampleRate, chunk.channels, 16);
    }

    /** G.711 u-law expansion of one code to a linear 16-bit sample. */
    static int decode(byte code) {
        int u = ~code & 0xFF;
        int t = ((u & 0x0F) << 3) + 0x84;
        t <<= (u & 0x70) >> 4;
        return (u & 0x80) != 0 ? 0x84 - t : t - 0x84;
    }
}
