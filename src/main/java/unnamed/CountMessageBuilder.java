package unnamed;

/** Builder of CountMessage. */
public final class CountMessageBuilder extends MessageBuilderBase {
    public CountMessageBuilder(CountMessage defaultInstance) {
        super(defaultInstance);
    }
}
