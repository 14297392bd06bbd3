package unnamed;

/** The companion object of SampleRate; callers look values up through SampleRate.getEntries(). */
public final class SampleRateCompanion {
}
