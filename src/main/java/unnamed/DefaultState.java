package unnamed;

/** The state made by DefaultStateConstructorRef's no-argument constructor reference. */
public final class DefaultState {
    public DefaultState() {
    }
}
