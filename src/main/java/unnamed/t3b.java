package unnamed;

/** A part built for an e5b owner (g): the owner's logs are reached through it. */
public final class t3b extends xp2 {
    public t3b(e5b owner) {
        super(owner);
    }
}
