package unnamed;

/**
 * The execution part of a crash report event: its threads, the exception, the app exit record, the
 * signal and the loaded binaries. ExecutionValue is the one holding them.
 */
public abstract class Execution {
}
