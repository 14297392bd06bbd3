package unnamed;

/**
 * A component bound to the host it is given; it keeps the host for its subclasses.
 */
public abstract class ServiceComponent {
    protected final ComponentHost host;

    protected ServiceComponent(ComponentHost host) {
        this.host = host;
    }

    public final ComponentHost getHost() {
        return host;
    }
}
