package unnamed;

/**
 * The handler ChainedHandlers falls back on for keys without their own handler: the key emits the
 * value to the sink under its name.
 */
public final class DefaultSingleHandler extends NO_OP_SINGLE_TYPE {
    public static final DefaultSingleHandler INSTANCE = new DefaultSingleHandler();

    private DefaultSingleHandler() {
        super(1);
    }

    @Override
    public void handle(RepeatingKey key, Object value, RecordSink sink) {
        key.emit(value, sink);
    }
}
