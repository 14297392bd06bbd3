/*
 * Unchecked Android runtime exception that only carries a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class SdkRuntimeException extends AndroidRuntimeException {
    public SdkRuntimeException(String message)
    {
        super(message);
    }
}
