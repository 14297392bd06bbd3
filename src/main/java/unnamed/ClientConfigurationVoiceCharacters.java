/*
 * Serializable holder of a characters list and a version, equal when both fields match. The
 * constructor taking seen is driven by a bit mask of decoded elements. Bit 0x2 for version is
 * required. Bit 0x1 for characters is optional and defaults to EmptyListValue.INSTANCE.
 * childSerializers has one slot per element: a lazily built serializer for the list and null for
 * the long.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ClientConfigurationVoiceCharacters {
    public static final Lazy[] childSerializers;
    public final List characters;
    public final long version;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClientConfigurationVoiceCharacters)) return false;

        ClientConfigurationVoiceCharacters that = (ClientConfigurationVoiceCharacters) o;

        if (!Intrinsics.areEqual(characters, that.characters)) return false;
        return version == that.version;
    }

    @Override
    public int hashCode() {
        int result = characters.hashCode();
        result = 31 * result + Long.hashCode(version);
        return result;
    }

    @Override
    public String toString() {
        return "ClientConfigurationVoiceCharacters(value=" + characters + ", version=" + version + ")";
    }

    public static final ClientConfigurationVoiceCharactersCompanion Companion;

    public ClientConfigurationVoiceCharacters(int seen, long version, List characters) {
        // If the version bit is missing, for example seen = 1, throwMissingFields is called. The
        // "throw null" that follows is reached only if that call returns.
        if (2 != (seen & 2)) {
            DescriptorUtils.throwMissingFields(seen, 2, ClientConfigurationVoiceCharactersSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            // An absent characters element becomes EmptyListValue.INSTANCE rather than null, so
            // this constructor always leaves the field non-null.
            this.characters = EmptyListValue.INSTANCE;
        } else {
            this.characters = characters;
        }
        this.version = version;
    }

    static {
        Companion = new ClientConfigurationVoiceCharactersCompanion();
        // In PUBLICATION mode several threads may run the initializer at the same time, and the
        // first value stored is the one every caller sees.
        childSerializers = new Lazy[] {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedLazyInit(10)), null};
    }

}
