package unnamed;

public final class SourceWrapper {
    public final WebViewProxyApiRegistrar source;

    public SourceWrapper(final WebViewProxyApiRegistrar aacEncoder, int variant) {
        // every variant stores the encoder the same way
        aacEncoder.getClass();
        this.source = aacEncoder;
    }
}
