package unnamed;

/** Builder of FloatListMessage. */
public final class FloatListBuilder extends MessageBuilderBase {
    public FloatListBuilder(FloatListMessage defaultInstance) {
        super(defaultInstance);
    }
}
