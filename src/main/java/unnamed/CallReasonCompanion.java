package unnamed;

/** The companion object of CallReason; callers look values up through CallReason.getEntries(). */
public final class CallReasonCompanion {
}
