package unnamed;

/** Where push messages go: the handler the SDK plugin sets on engine attach; null before. */
public final class PushDispatch {
    public static volatile PushListener handler;

    private PushDispatch() {
    }
}
