/*
 * Forwards one device dispatch to every listener in a list, which the constructor seeds with a
 * single JsonAwareMessageSender built from the given context and config.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

// Composite listener that aggregates multiple listeners
public final class CompositeListener implements DeviceListener {
    public final ArrayList<DeviceListener> delegates = new ArrayList<DeviceListener>();
    
    public CompositeListener(final Context context, final ListenerConfig listenerConfig) {
        super();
        this.delegates.add(new JsonAwareMessageSender(context, listenerConfig));
    }
    
    @Override
    public void dispatch(final SourceManager device) {
        final ArrayList<DeviceListener> delegates = this.delegates;
        // The size is read once before the loop, so a delegate added during a dispatch is not
        // called until the next dispatch.
        final int size = delegates.size();
        int i = 0;
        while (i < size) {
            final DeviceListener listener = delegates.get(i);
            i++;
            listener.dispatch(device);
        }
    }
}
