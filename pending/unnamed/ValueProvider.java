package unnamed;

public interface ValueProvider extends SyncMarker, MessageSupplier {
    Object get();
}
