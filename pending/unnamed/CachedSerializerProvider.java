package unnamed;

public final class CachedSerializerProvider {
    public final n56 serializer() {
        // Returns the value held by DeviceManagerEventType's cached delegate instead of building a
        // serializer per call.
        return (n56)DeviceManagerEventType.$cachedSerializer$delegate.getValue();
    }
}
