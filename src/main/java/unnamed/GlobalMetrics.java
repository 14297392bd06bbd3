package unnamed;

import java.util.List;

/**
 * Holds the rollout assignments written under the "assignments" key.
 */
public final class GlobalMetrics extends AssignmentsHolder {
    public final List assignments;

    public GlobalMetrics(List assignments) {
        this.assignments = assignments;
    }
}
