package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.joy.JoyTokenUsage.
 * JoyTokenUsageSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class JoyTokenUsage {
    public final Integer promptTokens;
    public final String promptUnitPrice;
    public final String promptPriceUnit;
    public final String promptPrice;
    public final Integer completionTokens;
    public final String completionUnitPrice;
    public final String completionPriceUnit;
    public final String completionPrice;
    public final Integer totalTokens;
    public final String totalPrice;
    public final String currency;
    public final Double latency;

    /**
     * The form JoyTokenUsageSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public JoyTokenUsage(int seenFields, Integer promptTokens, String promptUnitPrice, String promptPriceUnit, String promptPrice, Integer completionTokens, String completionUnitPrice, String completionPriceUnit, String completionPrice, Integer totalTokens, String totalPrice, String currency, Double latency) {
        this.promptTokens = (seenFields & 1) != 0 ? promptTokens : null;
        this.promptUnitPrice = (seenFields & 2) != 0 ? promptUnitPrice : null;
        this.promptPriceUnit = (seenFields & 4) != 0 ? promptPriceUnit : null;
        this.promptPrice = (seenFields & 8) != 0 ? promptPrice : null;
        this.completionTokens = (seenFields & 16) != 0 ? completionTokens : null;
        this.completionUnitPrice = (seenFields & 32) != 0 ? completionUnitPrice : null;
        this.completionPriceUnit = (seenFields & 64) != 0 ? completionPriceUnit : null;
        this.completionPrice = (seenFields & 128) != 0 ? completionPrice : null;
        this.totalTokens = (seenFields & 256) != 0 ? totalTokens : null;
        this.totalPrice = (seenFields & 512) != 0 ? totalPrice : null;
        this.currency = (seenFields & 1024) != 0 ? currency : null;
        this.latency = (seenFields & 2048) != 0 ? latency : null;
    }
}
