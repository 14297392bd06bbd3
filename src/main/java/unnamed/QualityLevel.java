package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Quality asked for a video or audio channel (SelectChannelInfo's videoQuality/audioQuality),
 * sent as its int value: Auto lets the device choose, Highest asks for its best stream.
 */
@Serializable(with = QualityLevelSerializer.class)
public enum QualityLevel {
    Auto(0),
    Highest(1);

    public static final QualityLevelSerializer Serializer = new QualityLevelSerializer();

    private final int value;

    QualityLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
