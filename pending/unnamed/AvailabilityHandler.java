/*
 * Shows a notification about an availability problem when the handler receives message 1. It
 * checks availability against ServicesVersion.VERSION_CODE. For statuses 1, 2, 3 and 9 it asks the
 * client for a resolution intent and shows an error notification. Any other message code is logged
 * and ignored.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class AvailabilityHandler extends LooperHandler {
    public final ApiAvailabilityClient apiAvailability;
    public final Context appContext;

    public AvailabilityHandler(ApiAvailabilityClient apiAvailability, Context context) {
        // Binds to the constructing thread's looper, or to the main looper when that thread has
        // none, so handleMessage runs on that looper's thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiAvailability = apiAvailability;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }

        int version = ServicesVersion.VERSION_CODE;
        ApiAvailabilityClient client = this.apiAvailability;
        Context context = this.appContext;
        int status = client.checkAvailability(context, version);
        int localHashed = GmsPackageUtil.DEFAULT_CODE;
        // Any other status, such as 0 or 4, returns without a notification.
        if (status != 1 && status != 2 && status != 3 && status != 9) return;

        Intent resolution = client.getErrorResolutionIntent(status, context, "n");
        Context ctx = context;
        // A null resolution intent gives a null PendingIntent, and showErrorNotification is still
        // called with it.
        PendingIntent pending = resolution == null
                ? null
                : PendingIntent.getActivity(context, 0, resolution, 201326592);
        client.showErrorNotification(ctx, status, pending);
    }
}
