/*
 * Decides whether analytics are blocked. It returns true only when the SDK context is not limited,
 * JsonUtils reports no restriction, and a remote service lookup succeeds. Both this class and
 * RemoteServiceChecker are skipped once CrashReporter lists them. Any throwable goes to
 * CrashReporter and yields false.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class AnalyticsFilter {

	public static final AnalyticsFilter INSTANCE = new AnalyticsFilter();
	public static final Set purchaseEventNames = CollectionUtils.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

	public static final boolean isAnalyticsBlocked() {
		Set crashingClasses = CrashReporter.crashingClasses;
		// A class already listed as crashing short-circuits to false before any lookup is made.
		boolean crashing = crashingClasses.contains(AnalyticsFilter.class);
		boolean result = false;
		if (crashing) {
			return false;
		}

		try {
			if (!SdkContext.isLimited(SdkContext.getApplicationContext()) && !JsonUtils.isRestricted()) {
				boolean available;
				if (!crashingClasses.contains(RemoteServiceChecker.class)) {
					try {
						// The lookup runs once; its outcome is cached
						if (RemoteServiceChecker.serviceAvailable == null) {
							Context context = SdkContext.getApplicationContext();
							RemoteServiceChecker.serviceAvailable = RemoteServiceChecker.INSTANCE.findService(context) != null;
						}
						Boolean cached = RemoteServiceChecker.serviceAvailable;
						if (cached != null) {
							available = cached;
						} else {
							available = false;
						}
					} catch (Throwable e) {
						// A failed lookup is reported under RemoteServiceChecker rather than this
						// class, and counts as no service.
						CrashReporter.handleThrowable(RemoteServiceChecker.class, e);
						available = false;
					}
				} else {
					available = false;
				}

				if (available) {
					result = true;
				}
			}

			return result;
		} catch (Throwable e) {
			CrashReporter.handleThrowable(AnalyticsFilter.class, e);
			return false;
		}
	}
}
