/*
 * Enumerates thirteen audio sample rates from 96000 down to 7350, each carrying an index from 0 to
 * 12 in descending rate order. getValue returns that index, while toSampleRate maps a constant to
 * its rate through a switch covering every constant.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SampleRate {
    SAMPLE_RATE_96000(0),
    SAMPLE_RATE_88200(1),
    SAMPLE_RATE_64000(2),
    SAMPLE_RATE_48000(3),
    SAMPLE_RATE_44100(4),
    SAMPLE_RATE_32000(5),
    SAMPLE_RATE_24000(6),
    SAMPLE_RATE_22050(7),
    SAMPLE_RATE_16000(8),
    SAMPLE_RATE_12000(9),
    SAMPLE_RATE_11025(10),
    SAMPLE_RATE_8000(11),
    SAMPLE_RATE_7350(12);

    /**
     * Cached list of all constants in declaration order.
     */
    private final static EnumEntries ENTRIES = EnumEntriesKt.enumEntries(SampleRate.values());
    public static final SampleRateCompanion Companion = new SampleRateCompanion();
    /**
     * The index currently equals the ordinal; adding or reordering constants without renumbering
     * would make the two differ.
     */
    private final int value;

    private SampleRate(int n) {
        this.value = n;
    }

    public static final EnumEntries getEntries() {
        return ENTRIES;
    }


    public final int getValue() {
        return this.value;
    }

    public final int toSampleRate() {
        // Example: SAMPLE_RATE_44100 carries value 4 and returns 44100 here.
        switch (this) {
            case SAMPLE_RATE_96000:
                return 96000;
            case SAMPLE_RATE_88200:
                return 88200;
            case SAMPLE_RATE_64000:
                return 64000;
            case SAMPLE_RATE_48000:
                return 48000;
            case SAMPLE_RATE_44100:
                return 44100;
            case SAMPLE_RATE_32000:
                return 32000;
            case SAMPLE_RATE_24000:
                return 24000;
            case SAMPLE_RATE_22050:
                return 22050;
            case SAMPLE_RATE_16000:
                return 16000;
            case SAMPLE_RATE_12000:
                return 12000;
            case SAMPLE_RATE_11025:
                return 11025;
            case SAMPLE_RATE_8000:
                return 8000;
            case SAMPLE_RATE_7350:
                return 7350;
            default:
                // Every constant is handled above.
                Assertions.unreachable();
                return 0;
        }
    }

}
