/*
 * Returns the shared PersistedInstallationEntrySerializer instance as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntrySerializerHolder {
    public final KSerializer serializer() {
        return PersistedInstallationEntrySerializer.INSTANCE;
    }
}
