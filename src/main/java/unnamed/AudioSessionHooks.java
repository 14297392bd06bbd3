package unnamed;

/**
 * Where audio session changes are reported: the audio session module sets a listener that forwards each
 * change to the Flutter side; null while no such module runs.
 */
public final class AudioSessionHooks {
    public static volatile ConfigBlock listener;

    private AudioSessionHooks() {
    }
}
