package unnamed;

/** The priority queue a PrioritizedItem2 is created for (its constructor's first argument). */
public interface PrioritizedItemOwner {
}
