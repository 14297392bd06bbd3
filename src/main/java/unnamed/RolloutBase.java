package unnamed;

/**
 * The base type of a rollout variant (a rollout id with the variant chosen for it); RolloutVariant
 * holds the values.
 */
public abstract class RolloutBase {
}
