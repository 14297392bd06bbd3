/*
 * ServiceComponent subclass that only forwards its ComponentHost to the superclass constructor.
 */
package unnamed;

public final class HostWrapper extends ServiceComponent {
    public HostWrapper(ComponentHost host) {
        super(host);
    }
}
