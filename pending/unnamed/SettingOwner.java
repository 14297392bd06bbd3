package unnamed;

/**
 * Owns a group of Phenotype flag settings: it is told when the flag service pushes new flag
 * values, as a handler carrying the update's bytes, and applies them to its settings.
 */
public interface SettingOwner {
    /** Takes a flag update pushed by the flag service. */
    void register(MultiTypeHandler handler);
}
