package unnamed;

/**
 * Forwards both key operations unchanged to the delegate.
 */
public final class DelegatingCipher implements CipherAlgorithm {

    public static final DelegatingCipher INSTANCE;

    public final LocalStreamFactory delegate;

    @Override
    public final Object unwrapKey(StreamRequest streamRequest, MediaContext assetRef)
        throws FileException
    {
        return this.delegate.unwrapKey(streamRequest, assetRef);
    }

    @Override
    public final Object wrapKey(boolean flag, MediaContext assetRef)
        throws FileException
    {
        return this.delegate.wrapKey(flag, assetRef);
    }

    static {
        DelegatingCipher cipher = new DelegatingCipher();
        INSTANCE = cipher;
    }

    public DelegatingCipher() {
        // Every instance, INSTANCE included, uses DefaultCipherEngine.INSTANCE as its delegate.
        this.delegate = DefaultCipherEngine.INSTANCE;
    }
}
