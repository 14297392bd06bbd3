package unnamed;

/** Something that can be put back to its first state (StreamConverter implements it). */
public interface Resettable {
    void reset();
}
