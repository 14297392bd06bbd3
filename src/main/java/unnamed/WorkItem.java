package unnamed;

/** The item a PrioritizedItem carries; its callers read no members of it. */
public final class WorkItem {
}
