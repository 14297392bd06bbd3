package unnamed;

/**
 * An AAC encoding profile; value is its MediaCodecInfo.CodecProfileLevel code (2 AAC-LC, 5 HE-AAC,
 * 39 AAC-ELD).
 */
public enum AacProfile {
    AAC_LC(2),
    AAC_HE(5),
    AAC_ELD(39);

    private final int value;

    AacProfile(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
