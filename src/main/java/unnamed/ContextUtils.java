package unnamed;

/**
 * Frame sizes of AC-3 streams, for the extractor's sniffing. An AC-3 sync frame's size follows from
 * its sample-rate code and frame-size code (ATSC A/52, table 5.18).
 */
public final class ContextUtils {
    /** Nominal bit rates in kbit/s, one per pair of frame-size codes. */
    private static final int[] BITRATES_KBPS = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    };

    /** Frame sizes in 16-bit words at 44.1 kHz for the even frame-size codes; odd codes add one word. */
    private static final int[] WORDS_44_1_KHZ = {
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
    };

    private ContextUtils() {
    }

    /**
     * The size in bytes of an AC-3 sync frame with sample-rate code sampleRateCode (0: 48 kHz,
     * 1: 44.1 kHz, 2: 32 kHz) and frame-size code frameSizeCode (0..37), or -1 when either code is
     * out of range.
     */
    public static int getAdtsFrameSize(int sampleRateCode, int frameSizeCode) {
        int index = frameSizeCode / 2;
        if (sampleRateCode < 0 || sampleRateCode > 2 || frameSizeCode < 0 || index >= BITRATES_KBPS.length) {
            return -1;
        }
        int words;
        if (sampleRateCode == 0) {
            // 48 kHz: 1536 samples last 32 ms, so a frame holds bitrate * 32 bits = bitrate * 2 words.
            words = BITRATES_KBPS[index] * 2;
        } else if (sampleRateCode == 1) {
            words = WORDS_44_1_KHZ[index] + (frameSizeCode % 2);
        } else {
            // 32 kHz: 1536 samples last 48 ms, so bitrate * 48 bits = bitrate * 3 words.
            words = BITRATES_KBPS[index] * 3;
        }
        return words * 2;
    }
}
