package unnamed;

public final class SourceWrapper {
    public final AacEncoder source;

    public SourceWrapper(final AacEncoder aacEncoder, int variant) {
        // every variant stores the encoder the same way
        aacEncoder.getClass();
        this.source = aacEncoder;
    }
}
