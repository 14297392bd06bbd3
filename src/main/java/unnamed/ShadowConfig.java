/*
 * A named configuration with an enabled flag and a timeout in milliseconds, handled by
 * kotlinx.serialization. Both constructors default to false and 5000; the deserializing one
 * applies the defaults only where the bit mask marks a field as absent. equals and hashCode cover
 * all three fields, and toString encodes the configuration as JSON.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShadowConfig {
    public static final ShadowConfigCompanion Companion = new ShadowConfigCompanion();
    public final String name;
    public boolean enabled;
    public long timeoutMillis;

    public ShadowConfig(String name, int flags) {
        this.name = name;
        this.enabled = false;
        this.timeoutMillis = 5000L;
    }

    public ShadowConfig(long timeoutMillis, int seen0, String name, boolean enabled) {
        // Only bit 0, the name, is required. seen0 = 1 yields enabled false and a 5000 timeout,
        // while seen0 = 7 keeps all three decoded values.
        if ((seen0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, ShadowConfigSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.name = name;
        if ((seen0 & 2) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }

        if ((seen0 & 4) == 0) {
            this.timeoutMillis = 5000L;
        } else {
            this.timeoutMillis = timeoutMillis;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShadowConfig)) {
            return false;
        } else {
            ShadowConfig config = (ShadowConfig) other;
            if (!Intrinsics.areEqual(this.name, config.name)) {
                return false;
            } else if (this.enabled != config.enabled) {
                return false;
            } else {
                return this.timeoutMillis == config.timeoutMillis;
            }
        }
    }

    @Override
    public final int hashCode() {
        // enabled and timeoutMillis are mutable, so changing them alters this hash and equality,
        // for example while the object is a map key.
        int hash = HashCombiner.combine(this.name.hashCode() * 31, 31, this.enabled);
        return Long.hashCode(this.timeoutMillis) + hash;
    }

    @Override
    public final String toString() {
        Json json = Json.Default;
        return json.encodeToString(Companion.serializer(), this);
    }
}
