package unnamed;

/**
 * A device property cache that takes status updates (CodecSupportProvider.notifyListeners picks the
 * device listeners that are one). Its implementations extend ThrottledCache, which supplies these
 * members: whether a data type is acceptable, when it last updated, the latest timestamp seen, and
 * raising both bounds after an update.
 */
public interface StatusFieldProvider {
    boolean isAcceptable(int dataType);

    long getLastUpdate();

    long getLatestTimestamp();

    void raiseMinVersion(int dataType);

    void raiseLatestTimestamp(long timestamp);
}
