package unnamed;

/** Told of an update: j is called with the update's value (for flags, the listener registry it concerns). */
public interface de5 {
    void j(Object update);
}
