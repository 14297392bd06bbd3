package unnamed;

/** A MutabilityFlags list created mutable or already frozen, as its constructor says. */
public abstract class ProtoListBase extends MutabilityFlags implements ProtoMutableList {
    protected ProtoListBase(boolean mutable) {
        this.mutable = mutable;
    }
}
