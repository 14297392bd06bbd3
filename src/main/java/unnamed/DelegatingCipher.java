/*
 * Implements CipherAlgorithm by passing execute and call, together with their continuations,
 * unchanged to LocalStreamFactory.INSTANCE and returning its result. FileException from the
 * delegate propagates to the caller. The static initializer creates INSTANCE once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingCipher implements CipherAlgorithm {

    public static final DelegatingCipher INSTANCE;

    public final LocalStreamFactory delegate;

    @Override
    public final Object execute(StreamRequest streamRequest, Continuation assetRef)
        throws FileException
    {
        return this.delegate.execute(streamRequest, assetRef);
    }

    @Override
    public final Object call(boolean flag, Continuation assetRef)
        throws FileException
    {
        return this.delegate.call(flag, assetRef);
    }

    static {
        DelegatingCipher cipher = new DelegatingCipher();
        INSTANCE = cipher;
    }

    public DelegatingCipher() {
        // Every instance, INSTANCE included, uses LocalStreamFactory.INSTANCE as its delegate.
        this.delegate = LocalStreamFactory.INSTANCE;
    }
}
