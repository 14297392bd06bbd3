package unnamed;

/** The texture bridge of the running Flutter engine; null while there is none. */
public final class TextureBridgeHolder {
    public static volatile TextureBridge bridge;

    private TextureBridgeHolder() {
    }
}
