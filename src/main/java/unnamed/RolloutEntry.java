package unnamed;

/**
 * The base type of one rollout assignment (a rollout, its variant and the parameter it sets);
 * RolloutEntryValue holds the values.
 */
public abstract class RolloutEntry {
}
