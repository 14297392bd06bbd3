package unnamed;

public enum CameraFeature {
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION,
    IMAGE_FORMAT;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final EnumEntries2 $ENTRIES = EnumEntriesFactory.create(values());

    public static EnumEntries2 getEntries() {
        return $ENTRIES;
    }
}
