package unnamed;

/** The companion object of CallIssueReason; callers look values up through CallIssueReason.getEntries(). */
public final class CallIssueReasonCompanion {
}
