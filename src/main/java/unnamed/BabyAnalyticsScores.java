package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.babies.BabyAnalyticsScores.
 * BabyAnalyticsScoresSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BabyAnalyticsScores {
    public final Double sleepQuality;
    public final Double environmentQuality;
    public final Double temperatureScore;
    public final Double humidityScore;
    public final Double sleepEfficiencyScore;
    public final Double deepSleepScore;
    public final Double remSleepScore;

    /**
     * The form BabyAnalyticsScoresSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public BabyAnalyticsScores(int seenMask, Double sleepQuality, Double environmentQuality, Double temperatureScore, Double humidityScore, Double sleepEfficiencyScore, Double deepSleepScore, Double remSleepScore) {
        this.sleepQuality = (seenMask & 1) != 0 ? sleepQuality : null;
        this.environmentQuality = (seenMask & 2) != 0 ? environmentQuality : null;
        this.temperatureScore = (seenMask & 4) != 0 ? temperatureScore : null;
        this.humidityScore = (seenMask & 8) != 0 ? humidityScore : null;
        this.sleepEfficiencyScore = (seenMask & 16) != 0 ? sleepEfficiencyScore : null;
        this.deepSleepScore = (seenMask & 32) != 0 ? deepSleepScore : null;
        this.remSleepScore = (seenMask & 64) != 0 ? remSleepScore : null;
    }
}
