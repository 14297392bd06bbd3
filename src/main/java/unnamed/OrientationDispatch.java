package unnamed;

/** Sends one orientation change, by name, to the orientation listener's current event sink. */
public final class OrientationDispatch implements Runnable {
    public final DisplayOrientationListener owner;
    public final DisplayOrientation orientation;
    public final int kind;

    public OrientationDispatch(DisplayOrientationListener owner, DisplayOrientation orientation, int kind) {
        this.owner = owner;
        this.orientation = orientation;
        this.kind = kind;
    }

    @Override
    public void run() {
        GuardedCallback sink = owner.listener;
        // The sink is null once the Flutter side has cancelled the stream.
        if (sink != null) {
            sink.onSuccess(orientation.name());
        }
    }
}
