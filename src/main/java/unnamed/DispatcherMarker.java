package unnamed;

/** An identity token: Dispatcher keeps two distinct instances that are compared by reference. */
public final class DispatcherMarker {
    public DispatcherMarker() {
    }
}
