package unnamed;

/**
 * Where an error came from: the source's two values and its error code (each null when unknown) and
 * the source type. Updated in place when a newer source info arrives.
 */
public final class ErrorDetails {
    public IntValue primaryValue;
    public IntValue secondaryValue;
    public IntValue codeValue;
    public String sourceType;

    public ErrorDetails(IntValue primaryValue, IntValue secondaryValue, IntValue codeValue, String sourceType) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.codeValue = codeValue;
        this.sourceType = sourceType;
    }
}
