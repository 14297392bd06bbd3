package unnamed;

public enum VideoStabilizationMode {
    OFF, 
    ON, 
    PREVIEW;

    private static final EnumEntries2 entries;
    
    public static EnumEntries2 getEntries() {
        return VideoStabilizationMode.entries;
    }
    
    static {
        // Built once from values() in declaration order. Reordering the constants changes their
        // ordinals.
        entries = EnumEntriesFactory.create(VideoStabilizationMode.values());
    }
}
