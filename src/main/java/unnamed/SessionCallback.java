package unnamed;

/**
 * The callback a session reports its changes to: it holds the object that receives them (the
 * owner) and the kind of callback it was made as.
 */
public class SessionCallback {
    public final Object owner;
    public final int kind;

    public SessionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
