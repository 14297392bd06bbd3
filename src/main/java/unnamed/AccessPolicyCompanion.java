package unnamed;

/**
 * Companion object of CrossOriginPolicy.
 */
public final class AccessPolicyCompanion {
}
