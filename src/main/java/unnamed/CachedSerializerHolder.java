/*
 * Returns the KSerializer held by NightVisionMode's cached delegate, cast from its value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/* Serializer holder */
public final class CachedSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) NightVisionMode.$cachedSerializer$delegate.getValue();
    }
}
