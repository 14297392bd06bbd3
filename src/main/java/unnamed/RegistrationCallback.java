package unnamed;

/** Told when a measurement service registration completes. */
public interface RegistrationCallback {
}
