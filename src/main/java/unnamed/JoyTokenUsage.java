package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.joy.JoyTokenUsage.
 * JoyTokenUsageSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class JoyTokenUsage {
    public final Integer prompt_tokens;
    public final String prompt_unit_price;
    public final String prompt_price_unit;
    public final String prompt_price;
    public final Integer completion_tokens;
    public final String completion_unit_price;
    public final String completion_price_unit;
    public final String completion_price;
    public final Integer total_tokens;
    public final String total_price;
    public final String currency;
    public final Double latency;

    /**
     * The form JoyTokenUsageSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public JoyTokenUsage(int seenFields, Integer prompt_tokens, String prompt_unit_price, String prompt_price_unit, String prompt_price, Integer completion_tokens, String completion_unit_price, String completion_price_unit, String completion_price, Integer total_tokens, String total_price, String currency, Double latency) {
        this.prompt_tokens = (seenFields & 1) != 0 ? prompt_tokens : null;
        this.prompt_unit_price = (seenFields & 2) != 0 ? prompt_unit_price : null;
        this.prompt_price_unit = (seenFields & 4) != 0 ? prompt_price_unit : null;
        this.prompt_price = (seenFields & 8) != 0 ? prompt_price : null;
        this.completion_tokens = (seenFields & 16) != 0 ? completion_tokens : null;
        this.completion_unit_price = (seenFields & 32) != 0 ? completion_unit_price : null;
        this.completion_price_unit = (seenFields & 64) != 0 ? completion_price_unit : null;
        this.completion_price = (seenFields & 128) != 0 ? completion_price : null;
        this.total_tokens = (seenFields & 256) != 0 ? total_tokens : null;
        this.total_price = (seenFields & 512) != 0 ? total_price : null;
        this.currency = (seenFields & 1024) != 0 ? currency : null;
        this.latency = (seenFields & 2048) != 0 ? latency : null;
    }
}
