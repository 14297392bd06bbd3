package unnamed;

/**
 * Hosts a service object; inner is the object it exposes.
 */
public final class ServiceHost {
    public final Object inner;

    public ServiceHost(Object inner) {
        this.inner = inner;
    }
}
