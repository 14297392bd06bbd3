package unnamed;

public final class EntrySerializerHolder {
    public final KSerializer serializer() {
        return PersistedInstallationEntrySerializer.INSTANCE;
    }
}
