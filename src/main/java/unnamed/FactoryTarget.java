package unnamed;

/** The object made by DefaultConstructorFactory's no-argument constructor reference. */
public final class FactoryTarget {
    public FactoryTarget() {
    }
}
