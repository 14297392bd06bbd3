package unnamed;

/**
 * The app-wide task executor: b() gives the one instance, whose a runs work on the main thread.
 */
public final class ck0 {
    private static volatile ck0 instance;

    public final MainExecutor a = new MainExecutor();

    private ck0() {
    }

    public static ck0 b() {
        ck0 current = instance;
        if (current == null) {
            synchronized (ck0.class) {
                current = instance;
                if (current == null) {
                    current = new ck0();
                    instance = current;
                }
            }
        }
        return current;
    }
}
