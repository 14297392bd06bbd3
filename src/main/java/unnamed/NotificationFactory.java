/*
 * Turns a push payload into an Android Notification. First it starts a background task that stores
 * the payload under a random cache id. Then it finds the activity to open from manifest metadata
 * and builds a tap PendingIntent and a dismiss PendingIntent, both carrying that cache id. Next it
 * branches on the payload's subtype to pick the channel, category, vibration and an optional
 * downloaded image, which also becomes a circle-cropped large icon. It returns null for a payload
 * type it does not handle. A separate method registers three Flutter message channels for HTTP
 * auth handling.
 */
package unnamed;

import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Reflection;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import com.netviewtech.sdk.push.NetvueSDKNotificationBroadcastReceiver;
import com.netvue.smarthome.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;

public abstract class NotificationFactory {
    public static final Notification buildNotification(NotificationPayload payload, Application app) throws PackageManager.NameNotFoundException {
        Json codec = JsonCodecs.DEFAULT;
        // A single id for this notification: the stored content and both intents share it, so the
        // tap and dismiss handlers can find the same cached entry.
        String cacheId = UUID.randomUUID().toString();
        // Launched on the IO dispatcher and not awaited, so building the notification does not
        // wait for the store to finish.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NotificationContentStoreTask(app, cacheId, payload, null, 5));
        // FLAG_IMMUTABLE from Android 12 on, FLAG_CANCEL_CURRENT before.
        int flagsValue = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;
        // getApplicationInfo throws NameNotFoundException, which this method declares; the value
        // comes from the manifest's meta-data entry.
        String activityClassName = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData
                .getString("netvue_sdk_notification_activity");
        if (activityClassName == null) {
            // Used when the manifest gives no activity name.
            activityClassName = "com.netvue.smarthome.MainActivity";
        }
        AppHelper.debugMessage$default(6, "OpenNotificationActivityClass: ".concat(activityClassName), null);
        Class activityClass = null;
        try {
            // If loading fails, the error is logged and activityClass stays null, which leaves the
            // notification with no tap action.
            activityClass = Class.forName(activityClassName);
        } catch (Throwable e) {
            AppHelper.errorMessage$default(6, null, "Cannot find ".concat(activityClassName), null);
        }
        // The request code is the current time in milliseconds cast to int, keeping only the low
        // 32 bits, so notifications built at different moments usually get separate
        // PendingIntents.
        PendingIntent clickIntent = activityClass == null ? null
                : PendingIntent.getActivity(app,
                        (int)System.currentTimeMillis(),
                        new Intent(app, activityClass)
                        .setPackage(app.getPackageName())
                        .setAction("com.netviewtech.sdk.push.click")
                        .putExtra("cache_id", cacheId),
                        flagsValue);
        // Set below as the notification's deleteIntent, so dismissing the notification sends this
        // broadcast with the cancel action and the cache id.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(app,
                (int)System.currentTimeMillis(),
                new Intent(app, NetvueSDKNotificationBroadcastReceiver.class)
                .setPackage(app.getPackageName())
                .setAction("com.netviewtech.sdk.push.cancel")
                .putExtra("cache_id", cacheId),
                flagsValue);
        AppHelper.infoMessage$default(
            AppHelper.ZERO,
            ("notify["
             + Reflection.getOrCreateKotlinClass(payload.getClass()).getSimpleName()
             + "] atyCls:"
             + activityClass
             + ", clickPI:"
             + clickIntent),
            "AndroidNotificationBuilder.kt",
            2);
        Notification notification = null;
        // Image branch: the download runs on the calling thread and blocks until it succeeds or
        // fails.
        if (payload instanceof ImageNotificationEvent) {
            Bitmap image = downloadBitmap(payload);
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            if (image != null) {
                // Wraps the downloaded bitmap as the expanded picture; when the download returned
                // null, no picture is set.
                IconCompat compat = new IconCompat(1);
                compat.mObj1 = image;
                style.bigPictureIcon = compat;
            }
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_general_notification",
                    ((ImageNotificationEvent) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            // Flag 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification removes it.
            builder.setFlag(16, true);
            builder.setStyle(style);
            // -1 as an ARGB int has all 32 bits set, which is opaque white (0xFFFFFFFF).
            builder.setColor(-1);
            builder.category = "event";
            // Priority 1 matches Notification.PRIORITY_HIGH, which applies on versions without
            // channels.
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            if (image != null) {
                // The same downloaded image, cropped to a circle, is shown as the collapsed icon.
                builder.setLargeIcon(toCircleBitmap(image));
            }
            notification = builder.build();
        } else if (payload instanceof DeviceRecord2) {
            Bitmap image = downloadBitmap(payload);
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            if (image != null) {
                IconCompat compat = new IconCompat(1);
                compat.mObj1 = image;
                style.bigPictureIcon = compat;
            }
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_motion_event",
                    ((DeviceRecord2) payload).subtitle);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "event";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            if (image != null) {
                builder.setLargeIcon(toCircleBitmap(image));
            }
            notification = builder.build();
        } else if (payload instanceof DoorbellNotificationEvent) {
            Bitmap image = downloadBitmap(payload);
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            if (image != null) {
                IconCompat compat = new IconCompat(1);
                compat.mObj1 = image;
                style.bigPictureIcon = compat;
            }
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_doorbell",
                    ((DoorbellNotificationEvent) payload).sound);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            // The pattern alternates wait and vibrate times in milliseconds: wait 3000, vibrate
            // 1000, pause 500, vibrate 700, pause 500, vibrate 300.
            target.vibrate = new long[] {3000L, 1000L, 500L, 700L, 500L, 300L};
            // Category "call" marks the notification as an incoming call, unlike the "event" used
            // by the other image branches.
            builder.category = "call";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            if (image != null) {
                builder.setLargeIcon(toCircleBitmap(image));
            }
            notification = builder.build();
        } else if (payload instanceof SocialAlert) {
            // This branch and the other non-image branches download nothing, so the style has only
            // a title and summary and no large icon is set.
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_general_notification",
                    ((SocialAlert) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "social";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            notification = builder.build();
        } else if (payload instanceof DeviceStateNotificationEvent) {
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_device_state",
                    ((DeviceStateNotificationEvent) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            // "status" is used only for device-state payloads.
            builder.category = "status";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            notification = builder.build();
        } else if (payload instanceof MotionImageNotificationEvent) {
            Bitmap image = downloadBitmap(payload);
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            if (image != null) {
                IconCompat compat = new IconCompat(1);
                compat.mObj1 = image;
                style.bigPictureIcon = compat;
            }
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_motion_event",
                    ((MotionImageNotificationEvent) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "event";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            if (image != null) {
                builder.setLargeIcon(toCircleBitmap(image));
            }
            notification = builder.build();
        } else if (payload instanceof DeviceEventNotification) {
            // Payloads retried more than 20 times make no notification: a retryCount of 21 returns
            // null, while 20 still builds one.
            if (((DeviceEventNotification) payload).retryCount > 20) {
                return null;
            }
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_device_state",
                    ((DeviceEventNotification) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "event";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            notification = builder.build();
        } else if (payload instanceof MotionEventNotification) {
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_motion_event",
                    ((MotionEventNotification) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "event";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            notification = builder.build();
        } else if (payload instanceof GeneralEventNotification) {
            BigPictureNotificationStyle style = new BigPictureNotificationStyle();
            style.bigContentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            style.setSummary(NotificationText.getBodyText(payload, app));
            NotificationBuilderCompat builder = createChannelBuilder(app,
                    "channel_general_notification",
                    ((GeneralEventNotification) payload).category);
            Notification target = builder.notification;
            target.icon = getNotificationIcon();
            builder.contentTitle = NotificationBuilderCompat.toDisplayText(NotificationText.getTitleText(payload, app));
            builder.contentText = NotificationBuilderCompat.toDisplayText(NotificationText.getBodyText(payload, app));
            builder.setFlag(16, true);
            builder.setStyle(style);
            builder.setColor(-1);
            builder.category = "event";
            builder.priority = 1;
            builder.contentIntent = clickIntent;
            target.deleteIntent = cancelIntent;
            notification = builder.build();
        }

        // Null when the payload matched none of the branches.
        return notification;
    }

    /**
     * Returns a builder bound to a channel id; a category of "birdsong" replaces the given id with
     * the birdsong channel.
     */
    public static final NotificationBuilderCompat createChannelBuilder(Application app, String sdkChanId, String category) {
        // areEqual is null-safe, so a null category keeps sdkChanId.
        boolean isBirdsong = Intrinsics.areEqual(category,
                "birdsong");
        String chanId = ((!isBirdsong) ? sdkChanId : "channel_birdsong_notification_v1");
        // Channels exist only from Android 8.0 (API 26), so older versions get a builder with no
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationBuilderCompat(app, chanId);
        }
        return new NotificationBuilderCompat(app, null);
    }

    public static final int getNotificationIcon() {
        // The lowercasing uses Locale.ROOT, so the check does not depend on the device language:
        // "Google" becomes "google" and picks the white icon.
        boolean isGoogle = StringsKt.contains(Build.MANUFACTURER.toLowerCase(Locale.ROOT), "google", false);
        return (isGoogle ? R.drawable.ic_notification_white : R.drawable.ic_notification);
    }

    /**
     * Uses the payload's getTitle() value as the image URL and returns null if it is null, the
     * connection fails or the data cannot be decoded.
     */
    public static final Bitmap downloadBitmap(NotificationPayload payload) {
        if (payload.getTitle() == null) {
            return null;
        }
        // try-with-resources closes the stream on success and on failure.
        try (InputStream in = new URL(payload.getTitle()).openConnection().getInputStream()) {
            // decodeStream gives null for data that is not an image, and that null is returned
            // without being logged.
            return BitmapFactory.decodeStream(in);
        } catch (Throwable e) {
            AppHelper.errorMessage$default(6,
                null,
                ("Failed to download notification image from " + payload.getTitle() + ". cause: " + e),
                null);
            return null;
        }
    }

    /**
     * Crops the bitmap to a square whose side is its shorter edge and masks it to a circle. For
     * 200x100, the radius is 50, the source is (50,0,150,100), centred across the width, and the
     * output is 100x100. For 100x200 the source is (0,0,100,100), the top square.
     */
    public static final Bitmap toCircleBitmap(Bitmap bitmap) {
        float radius = ((bitmap.getWidth() <= bitmap.getHeight()) ? ((float)bitmap.getWidth()) : ((float)bitmap.getHeight())) / 2.0f;
        // For wide images this is half the extra width, (200-100)/2 = 50; for tall or square ones
        // it is 0.
        float left = ((bitmap.getWidth() <= bitmap.getHeight()) ? 0.0f : (((float)bitmap.getWidth()) - ((float)bitmap.getHeight())) / 2.0f);
        float right = ((bitmap.getWidth() <= bitmap.getHeight()) ? ((float)bitmap.getWidth()) : (((float)bitmap.getWidth()) - (((float)bitmap.getWidth()) - ((float)bitmap.getHeight())) / 2.0f));
        int squareWidth = ((bitmap.getWidth() <= bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight());
        int squareHeight = ((bitmap.getWidth() <= bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap((int)((bitmap.getWidth() <= bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight()),
                (int)((bitmap.getWidth() <= bitmap.getHeight()) ? bitmap.getWidth() : bitmap.getHeight()),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(out);
        Paint paint = new Paint();
        // The source's bottom edge is the square side, so tall images are always cropped from
        // their top edge.
        Rect src = new Rect((int)left, 0, (int)right, squareWidth);
        Rect dst = new Rect(0, 0, squareWidth, squareHeight);

        paint.setAntiAlias(true);
        // Clears the output to fully transparent, so the pixels outside the circle stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        // Draws the opaque circle that will act as the mask; it must come before the xfermode is
        // set.
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps the source pixels only where the circle already has coverage, which cuts
        // the bitmap to the circle.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return out;
    }

    /**
     * Registers handlers for three Pigeon channel names on the messenger; with a null api, each
     * channel's handler is set to null instead.
     */
    public static void setUpHttpAuthHandler(BinaryMessenger binary, SourceWrapper api) {
        WebViewProxyApiRegistrar source = api == null ? null : api.source;
        // Without a registrar, a DefaultCodec is created; all three channels share the same codec.
        MessageCodec codec = source == null ? new DefaultCodec(6) : source.createCodec();

        BasicMessageChannel channel = new BasicMessageChannel(binary, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.useHttpAuthUsernamePassword", codec, null);

        if (api != null) {
            // The int argument is 0, 1 and 2 for useHttpAuthUsernamePassword, cancel and proceed,
            // in that order.
            channel.setMessageHandler(new AuthHandlerCallback(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        // Reassigning the variable does not undo the earlier registration, which belongs to the
        // messenger and channel name.
        channel = new BasicMessageChannel(binary, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.cancel", codec, null);

        if (api != null) {
            channel.setMessageHandler(new AuthHandlerCallback(api, 1));
        } else {
            channel.setMessageHandler(null);
        }
        channel = new BasicMessageChannel(binary, "dev.flutter.pigeon.webview_flutter_android.HttpAuthHandler.proceed", codec, null);

        if (api != null) {
            channel.setMessageHandler(new AuthHandlerCallback(api, 2));
        } else {
            channel.setMessageHandler(null);
        }
    }
}
