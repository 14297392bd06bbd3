package unnamed;

/** A part built for a MeasurementServiceHost owner (g): the owner's logs are reached through it. */
public final class t3b extends xp2 {
    public t3b(MeasurementServiceHost owner) {
        super(owner);
    }
}
