package unnamed;

/**
 * A holder whose fields mean different things per kind. As the local broadcast manager that
 * MultiHandler (kind 2) serves: w is the application context, y the list of pending broadcasts
 * (BroadcastRecord) and A the map of registered receivers, whose lock guards y. Kind 4 holds the work
 * scheduler's parts in the same fields.
 */
public final class wz1 {
    public final Object w;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final int kind;

    public wz1(Object w, Object x, Object y, Object z, Object A, int kind) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.kind = kind;
    }
}
