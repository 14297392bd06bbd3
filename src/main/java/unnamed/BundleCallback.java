package unnamed;

import android.os.Bundle;

/** A callback that will receive {@link Bundle}s. */
public interface BundleCallback {
  /**
   * The bundle and an exception arrive in the same call. The signature does not say which one is
   * set.
   */
  void onBundleReceived(Bundle bundle, ReportingRuntimeException exception);
}
