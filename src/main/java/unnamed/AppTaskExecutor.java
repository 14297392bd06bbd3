package unnamed;

/**
 * The app-wide task executor: b() gives the one instance, whose a runs work on the main thread.
 */
public final class AppTaskExecutor {
    private static volatile AppTaskExecutor instance;

    public final MainExecutor a = new MainExecutor();

    private AppTaskExecutor() {
    }

    public static AppTaskExecutor b() {
        AppTaskExecutor current = instance;
        if (current == null) {
            synchronized (AppTaskExecutor.class) {
                current = instance;
                if (current == null) {
                    current = new AppTaskExecutor();
                    instance = current;
                }
            }
        }
        return current;
    }
}
