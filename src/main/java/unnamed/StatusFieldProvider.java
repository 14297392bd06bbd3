package unnamed;

/**
 * A device property cache that takes status updates (CodecSupportProvider.notifyListeners picks the
 * device listeners that are one and hands each the A4x device node through applyInitial). Its
 * implementations extend ThrottledCache, which supplies the other members: whether a data type is
 * acceptable, when it last updated, the latest timestamp seen, and raising both bounds after an update.
 */
public interface StatusFieldProvider {
    /**
     * Takes the device's status from its A4x device node (CodecSupportProvider.notifyListeners hands it
     * to each acceptable listener); key is the device id.
     */
    void applyInitial(String key, DeviceConfig2 status, DevicePropertyParserContext context);

    boolean isAcceptable(int dataType);

    long getLastUpdate();

    long getLatestTimestamp();

    void raiseMinVersion(int dataType);

    void raiseLatestTimestamp(long timestamp);
}
