package unnamed;

/** GroupSettings' secondary group: a flag, an active flag and a range, each null until set. */
public final class SecondaryGroup {
    public Boolean flag;
    public Boolean active;
    public Object range;

    /** A group holding the given values; unset marks the fields left unset (all, for 7). */
    public SecondaryGroup(Boolean flag, Boolean active, Object range, int unset) {
        this.flag = flag;
        this.active = active;
        this.range = range;
    }
}
