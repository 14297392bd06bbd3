/*
 * Runs a StreamRequest against a Continuation; call wraps a boolean flag into a new StreamRequest,
 * and DEFAULT exposes DelegatingCipher.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CipherAlgorithm {
    public static final DelegatingCipher DEFAULT = DelegatingCipher.INSTANCE;

    default Object call(final boolean force, final Continuation context) throws FileException {
        return this.execute(new StreamRequest(force), context);
    }
    
    Object execute(final StreamRequest request, final Continuation context) throws FileException;
}
