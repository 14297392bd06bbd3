package unnamed;

/** GroupSettings' primary flag: its value, null until set. */
public final class PrimaryFlag {
    public Boolean value;

    public PrimaryFlag(Boolean value) {
        this.value = value;
    }
}
