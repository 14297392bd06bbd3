package unnamed;

/**
 * Decodes the G.711 u-law (PCMU) audio frames a device sends as audio type 1 into 16-bit little-endian
 * PCM: one 8-bit code becomes one 16-bit sample (the same expansion PcmConverter applies to PCMU chunks).
 */
public final class AudioDecoder {
    private AudioDecoder() {
    }

    /** The PCM bytes of frame, twice its length. */
    public static byte[] decode(byte[] frame) {
        byte[] out = new byte[frame.length * 2];
        for (int i = 0; i < frame.length; i++) {
            int sample = PcmConverter.decode(frame[i]);
            out[2 * i] = (byte) sample;
            out[2 * i + 1] = (byte) (sample >> 8);
        }
        return out;
    }
}
