package unnamed;

/** Constant read (and discarded) before WindowInsetsHelper dispatches insets. */
public final class InsetsConstants {
    public static final int VALUE = 0;

    private InsetsConstants() {
    }
}
