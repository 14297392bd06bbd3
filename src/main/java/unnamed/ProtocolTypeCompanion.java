/*
 * Looks up StoreKey entries by code and exposes StoreKey's lazily cached serializer.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ProtocolTypeCompanion {
    public static StoreKey fromCode(String code) {
        Iterator iterator = StoreKey.getEntries().iterator();

        Object candidate;
        // Linear scan that stops at the first entry whose code equals the argument by
        // Intrinsics.areEqual. If no entry matches, the result is UNSUPPORTED rather than null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while(!Intrinsics.areEqual(((StoreKey)candidate).getCode(), code));

        StoreKey match = (StoreKey)candidate;
        if (match == null) {
            match = StoreKey.UNSUPPORTED;
        }

        return match;
    }

    public final KSerializer serializer() {
        return (KSerializer)StoreKey.$cachedSerializer$delegate.getValue();
    }
}
