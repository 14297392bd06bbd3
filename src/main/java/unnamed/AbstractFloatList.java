package unnamed;

/** Base of the float lists of repeated float fields: mutable until frozen, as MutabilityFlags. */
public abstract class AbstractFloatList extends MutabilityFlags implements FloatList {
    protected AbstractFloatList(boolean mutable) {
        this.mutable = mutable;
    }
}
