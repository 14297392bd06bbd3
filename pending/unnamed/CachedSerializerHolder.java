package unnamed;

/* Serializer holder */
public final class CachedSerializerHolder {
    public final n56 serializer() {
        return (n56) NightVisionMode.$cachedSerializer$delegate.getValue();
    }
}
