package unnamed;

/**
 * A role MultiRoleDelegate takes and OwnerSuspendContinuation keeps a pending reference to; no
 * member of it is called anywhere in the code.
 */
public interface ValueSink {
}
