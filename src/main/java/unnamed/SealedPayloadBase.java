/*
 * Abstract serializable base whose subclasses produce a PayloadResult from resolve, with a
 * companion and a lazily built, publication-mode cached serializer holder.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class SealedPayloadBase {

    public static final SealedPayloadCompanion Companion = new SealedPayloadCompanion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(25));

    public abstract PayloadResult resolve();
}
