package unnamed;

/**
 * Abstract type of the experiment-id pair; ExperimentIds is its value implementation (two blobs,
 * compared by content).
 */
public abstract class ExperimentIdsBase {
}
