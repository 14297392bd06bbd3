package com.netviewtech.sdk.push;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import unnamed.CachedNotificationDeleteTask;
import unnamed.SdkLogger;

/**
 * Receives the broadcast a push notification sends when it is dismissed (NotificationFactory's delete
 * intent, action com.netviewtech.sdk.push.cancel, with the notification's cache_id): the content cached
 * for it is deleted, as SdkPlugin deletes it once the notification is opened.
 */
public final class NetvueSDKNotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_CANCEL = "com.netviewtech.sdk.push.cancel";
    private static final String TAG = "SdkNotificationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_CANCEL.equals(intent.getAction())) {
            return;
        }
        String cacheId = intent.getStringExtra("cache_id");
        if (cacheId == null) {
            SdkLogger.log(SdkLogger.ZERO, "Delete notification failed, id not found!", TAG, 2);
            return;
        }
        SdkLogger.log(SdkLogger.ZERO, "Will delete notification. id: " + cacheId, TAG, 2);
        Application application = (Application) context.getApplicationContext();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new CachedNotificationDeleteTask(application, cacheId));
    }
}
