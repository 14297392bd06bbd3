package unnamed;

/**
 * The exception of a crash report event's execution (ExecutionValue.exception); ExecutionValue only
 * compares, hashes and prints it.
 */
public abstract class ExceptionData {
}
