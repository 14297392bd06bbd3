/*
 * Resolves a theme attribute with a fallback, and announces URLs to a remote tabs service through
 * one shared session. prefetchUrl first calls ensureSessionBound, which registers a session from
 * SessionHolder's pending service once one exists. Both methods hold SessionHolder.lock while they
 * touch the shared fields.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.TypedValue;

public abstract class CustomTabsPrefetcher {

    public static int resolveAttrOrDefault(Context context, int attrId, int defaultId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        // Picks attrId when the theme resolves it to a non-zero resource id, and defaultId
        // otherwise.
        int resolved = typedValue.resourceId != 0 ? attrId : defaultId;
        return resolved;
    }

    public static void prefetchUrl(Uri uri) {
        // This runs before this method takes its own lock, so the two locked sections never nest.
        ensureSessionBound();
        SessionHolder.lock.lock();
        MultiHolder session = SessionHolder.session;
        if (session != null) {
            Bundle extras = new Bundle();
            // A RemoteException from the call is swallowed, so a failed prefetch is skipped
            // without notice.
            try {
                TabsServiceProxy service = (TabsServiceProxy) session.first;
                SessionToken token = (SessionToken) session.second;
                ((RemoteTabsService) service).mayLaunchUrl(token, uri, extras);
            } catch (RemoteException ignored) {
            }
        }
        SessionHolder.lock.unlock();
    }

    public static void ensureSessionBound() {
        SessionHolder.lock.lock();
        if (SessionHolder.session == null) {
            MultiHandler2 pending = SessionHolder.pending;
            if (pending != null) {
                TabsServiceProxy service = (TabsServiceProxy) pending.first;
                SessionToken token = new SessionToken();
                token.attachInterface(token, TabsServiceInterface.DESCRIPTOR);
                new Handler(Looper.getMainLooper());
                boolean registered;
                try {
                    registered = ((RemoteTabsService) service).registerSession(token);
                } catch (RemoteException ignored) {
                    registered = false;
                }
                MultiHolder connection = null;
                if (registered) {
                    connection = new MultiHolder(service, token, (ComponentName) pending.second, 15);
                }
                // When registration failed this stores null, so the next call tries to register
                // again.
                SessionHolder.session = connection;
            }
        }
        SessionHolder.lock.unlock();
    }
}
