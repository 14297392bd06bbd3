/*
 * Declares one operation, which turns the implementing object into an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
   Bundle toBundle();
}
