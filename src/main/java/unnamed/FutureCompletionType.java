package unnamed;

/**
 * Two completion modes: output future done, or all input futures processed.
 */
public enum FutureCompletionType {
    OUTPUT_FUTURE_DONE,
    ALL_INPUT_FUTURES_PROCESSED
}
