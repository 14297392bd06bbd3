package unnamed;

import kotlin.Unit;

/**
 * The writer ThrottledCache.encode gives when its value failed to encode: it writes nothing into
 * the AttributeMap (so an earlier entry under the key stays), and returns Unit like ValueWriter.
 * reason is the failure code the cache passes (5: encoding failed).
 */
public final class EncodeFailure implements ConfigBlock {
    public final int reason;

    public EncodeFailure(int reason) {
        this.reason = reason;
    }

    @Override
    public final Object invoke(Object attributes) {
        return Unit.INSTANCE;
    }
}
