package unnamed;

/**
 * What LiveSessionController makes under MultiAdapter's kind 13 and stores in its SourceConfig's pending slot.
 * The code holds no body for that kind and nothing reads the slot, so this only keeps the controller it was
 * made for and the kind.
 */
public final class LiveSessionHook {
    public final Object controller;
    public final int kind;

    public LiveSessionHook(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
