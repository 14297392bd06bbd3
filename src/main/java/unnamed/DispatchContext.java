package unnamed;

/** The context a factory component dispatches in; supplied by a provider. */
public interface DispatchContext {
}
