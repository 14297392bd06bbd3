package unnamed;

/**
 * The signal of a crash report event's execution (ExecutionValue.signal); ExecutionValue only
 * compares, hashes and prints it.
 */
public abstract class Signal {
}
