package unnamed;

/**
 * One key of a KeyCodeMappings keyboard preset: its physical (USB HID usage) code and the logical
 * key code it stands for.
 */
public final class KeyCodePair {
    public final long physicalKey;
    public final long logicalKey;

    public KeyCodePair(long physicalKey, long logicalKey) {
        this.physicalKey = physicalKey;
        this.logicalKey = logicalKey;
    }
}
