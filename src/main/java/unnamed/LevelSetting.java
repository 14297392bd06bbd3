package unnamed;

/**
 * A level setting of a device settings document (Target.payload), held by its name ("high",
 * "middle", ...); null until set. ConfigValueAdapter reads and writes the name.
 */
public final class LevelSetting {
    public String value;

    public LevelSetting(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "LevelSetting(value=" + value + ")";
    }
}
