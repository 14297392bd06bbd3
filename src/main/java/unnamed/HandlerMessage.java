package unnamed;

import android.os.Message;

/**
 * Pooled wrapper of a platform Message obtained through a HandlerWrapper.
 */
public final class HandlerMessage {
    public Message target;
}
