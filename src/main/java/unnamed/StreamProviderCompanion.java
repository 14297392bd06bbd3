/*
 * Returns StreamProvider's serializer by reading its shared cached-serializer delegate on every
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StreamProviderCompanion {

    public final KSerializer serializer() {
        return (KSerializer) StreamProvider.$cachedSerializer$delegate.getValue();
    }
}
