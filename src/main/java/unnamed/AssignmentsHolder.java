package unnamed;

/**
 * The base type of the record that holds the rollout assignments list; GlobalMetrics holds the
 * values.
 */
public abstract class AssignmentsHolder {
}
