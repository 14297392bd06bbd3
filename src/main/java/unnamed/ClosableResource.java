package unnamed;

/** A resource its owner closes when it is done with it. */
public interface ClosableResource {
    void close();
}
