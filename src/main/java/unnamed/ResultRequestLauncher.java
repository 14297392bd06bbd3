package unnamed;

/**
 * A launcher of an activity-result request (the role of AndroidX's ActivityResultLauncher): a(input) starts the
 * request with the given input, b() unregisters the launcher.
 */
public abstract class ResultRequestLauncher {
    public abstract void a(Object input);

    public abstract void b();
}
