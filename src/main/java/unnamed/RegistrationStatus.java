package unnamed;

/**
 * Where a Firebase installation stands with the backend. The persisted entry stores the ordinal, so the
 * constants keep their order.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
