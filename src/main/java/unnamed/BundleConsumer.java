/*
 * Callback contract that receives an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConsumer {
    void consume(Bundle bundle);
}
