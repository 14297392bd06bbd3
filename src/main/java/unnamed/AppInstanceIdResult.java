package unnamed;

/** The result of a measurement service's app instance id request. */
public interface AppInstanceIdResult {
}
