package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the device around the app for the run command: the user's answer to permission requests, the apps
 * installed beside this one, and the answer of activities that the app starts for a result. Lines of a calls
 * file that begin with "@" set these; after each call the run command prints the activities the app started.
 */
final class Host {
    private final Activity activity;
    private String permissions;
    private String activityResult;
    private boolean startedAny;
    /** What the device did for the app since the run command last printed it. */
    final List<String> log = new ArrayList<>();

    Host(Activity activity) {
        this.activity = activity;
        Microphone.pace();
    }

    /** Takes "@permissions grant|deny", "@installed PACKAGE", "@activity-result ok|cancel", "@camera USER PASSWORD SERIAL [NAME] [{product}]", "@s3 BUCKET KEY TEXT", "@shadow SERIAL {json}" or "@event SERIAL {json}"; "@push {json}" and "@tap" (see push, tap). */
    void directive(String line) {
        String[] words = line.substring(1).split("\\s+");
        switch (words[0]) {
            case "push":
                push(line.split("\\s+", 2)[1]);
                break;
            case "tap":
                tap();
                break;
            case "permissions":
                permissions = words[1];
                break;
            case "activity-result":
                activityResult = words[1];
                break;
            case "installed":
                install(words[1]);
                break;
            case "s3":
                // "@s3 BUCKET KEY TEXT": an object a camera uploaded (its pictures, recordings) in S3's stand-in.
                unnamed.cloud.S3StandIn.start();
                unnamed.cloud.S3StandIn.put(words[1], words[2], line.split("\\s+", 4)[3].getBytes(java.nio.charset.StandardCharsets.UTF_8), null);
                break;
            case "shadow":
                // "@shadow SERIAL {json}": the camera with that serial number reports this state to its shadow (IoT data stand-in).
                unnamed.cloud.CloudServiceStandIn.start();
                unnamed.cloud.IotDataStandIn.report(words[1], com.google.gson.JsonParser.parseString(line.split("\\s+", 3)[2]).getAsJsonObject());
                break;
            case "operator":
                // "@operator KIND {json}": what the operator puts in the cloud service (plans, campaigns, ...; see README).
                unnamed.cloud.CloudServiceStandIn.operator(words[1], com.google.gson.JsonParser.parseString(line.split("\\s+", 3)[2]).getAsJsonObject());
                break;
            case "camera": {
                // "@camera USER PASSWORD SERIAL [NAME] [{product}]": the product as the camera registers it (RawDeviceInfo's names).
                int json = line.indexOf('{');
                words = (json < 0 ? line : line.substring(0, json)).substring(1).trim().split("\\s+");
                try {
                    CloudCamera.bind(unnamed.cloud.CloudServiceStandIn.start(), words[1], words[2], words[3], words.length > 4 ? words[4] : null,
                            new org.json.JSONObject(json < 0 ? "{}" : line.substring(json)));
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException("not a JSON object: " + line.substring(json), e);
                }
                break;
            }
            case "event":
                // "@event SERIAL {json}": the camera with that serial number reports an event (ListEventItem's keys; alertTime in ms).
                unnamed.cloud.CloudServiceStandIn.start();
                unnamed.cloud.CloudServiceStandIn.reportEvent(words[1], com.google.gson.JsonParser.parseString(line.split("\\s+", 3)[2]).getAsJsonObject());
                break;
            default:
                throw new IllegalArgumentException("unknown line: " + line);
        }
    }

    /** Installs an app with an activity that takes what is shared to it (text and media). */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName share = new ComponentName(packageName, packageName + ".ShareActivity");
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SEND);
        filter.addAction(Intent.ACTION_SEND_MULTIPLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    // The push service's and the user's part of a push notification: "@push {json}" and "@tap".
    private final List<android.app.PendingIntent> notifications = new ArrayList<>();
    private final List<String> opened = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final NotificationHandler handler = payload -> opened.add(contentJson(payload));

    /**
     * "@push {json}": the push service's part, which the code does not hold. The push's data (each value as text) goes
     * through the app's parser (NotificationHelpers.toNotificationContent) to NotificationFactory.buildNotification; the
     * notification is posted and printed, then the content the app cached for it (by its cache_id).
     */
    private void push(String json) {
        // Nothing in the code registers a notification handler: this one shows what an opened notification hands on.
        if (!NotificationHandlers.all.contains(handler)) NotificationHandlers.all.add(handler);
        com.google.gson.JsonObject object = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        object.entrySet().forEach(e -> data.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        NotificationPayload payload = NotificationHelpers.toNotificationContent(data);
        android.app.Notification notification;
        try {
            notification = payload == null ? null : NotificationFactory.buildNotification(payload, activity.getApplication());
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (notification == null) {
            log.add(payload == null ? "no notification: the push names no content" : "no notification: buildNotification makes none for " + payload.getClass().getSimpleName());
            return;
        }
        notifications.add(notification.contentIntent);
        activity.getSystemService(android.app.NotificationManager.class).notify(notifications.size(), notification);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        log.add("posted notification " + notifications.size() + " (" + payload.getClass().getSimpleName() + ") channel " + notification.getChannelId()
                + ": " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                + ", category " + notification.category + ", tap " + describe(tap));
        String id = tap.getStringExtra("cache_id");
        String cached = null;
        for (long end = System.currentTimeMillis() + 5_000; (cached = cached(id)) == null && System.currentTimeMillis() < end; ) pause();
        log.add(cached == null ? "nothing cached for " + id : "cached " + id + ": " + cached);
    }

    /**
     * "@tap": the user taps the last posted notification. Its content intent reaches the running activity as Android
     * delivers it: onNewIntent when the activity is singleTop (and on top), else a second activity would start. Printed:
     * the content that reached the notification handlers and whether the cache still holds it.
     */
    private void tap() {
        if (notifications.isEmpty()) {
            log.add("no notification to tap");
            return;
        }
        Intent intent = shadowOf(notifications.get(notifications.size() - 1)).getSavedIntent();
        int mode;
        try {
            mode = activity.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!intent.getComponent().getClassName().equals(activity.getClass().getName()) || mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
            log.add("tapped: a second " + intent.getComponent().getShortClassName() + " would start (launch mode " + mode + ")");
            return;
        }
        String id = intent.getStringExtra("cache_id");
        opened.clear();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onNewIntent",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        for (long end = System.currentTimeMillis() + 5_000; (opened.isEmpty() || cached(id) != null) && System.currentTimeMillis() < end; ) pause();
        log.add("tapped: onNewIntent " + describe(intent));
        for (String content : opened) log.add("opened: " + content);
        if (opened.isEmpty()) log.add("nothing reached the notification handlers");
        log.add(cached(id) == null ? "cache " + id + " deleted" : "cache " + id + " still holds it");
    }

    /** The content cached under the id in the app's notification store (its file), or null. */
    private String cached(String id) {
        java.io.File file = new java.io.File(activity.getFilesDir(), "datastore/notification_cache.preferences.json");
        try {
            if (!file.exists()) return null;
            com.google.gson.JsonElement value = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get(id);
            return value == null ? null : value.getAsString();
        } catch (java.io.IOException | RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static String contentJson(NotificationPayload payload) {
        return NotificationJson.json.encodeToString(NotificationPayload.Companion.serializer(), payload);
    }

    private static void pause() {
        FlutterSide.idle();
        try { Thread.sleep(10); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /**
     * Called while a call waits: answers each permission request as the user was told to (through the
     * permission dialog's result, as Android delivers it) and each activity started for a result.
     */
    void serve() {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            shadow.getNextStartedActivity();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                if (permissions != null) answerPermissions(shadow, next.intent);
                continue;
            }
            startedAny = true;
            log.add("started " + describe(next.intent) + (next.requestCode >= 0 ? " for result " + next.requestCode : ""));
            if (next.requestCode >= 0 && activityResult != null) {
                shadow.receiveResult(next.intent, activityResult.equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
            }
        }
    }

    private void answerPermissions(ShadowActivity shadow, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        boolean grant = permissions.equals("grant");
        if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent();
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names);
        answer.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadow.receiveResult(request, Activity.RESULT_OK, answer);
        log.add((grant ? "granted " : "denied ") + String.join(", ", names));
    }

    /** Whether the app started an activity since the last call to this. */
    boolean takeStarted() {
        boolean any = startedAny;
        startedAny = false;
        return any;
    }

    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getType() != null) text.append(" type ").append(intent.getType());
        if (intent.getData() != null) text.append(" data ").append(intent.getData());
        if (intent.getPackage() != null) text.append(" package ").append(intent.getPackage());
        if (intent.getComponent() != null) text.append(" component ").append(intent.getComponent().flattenToShortString());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : new java.util.TreeSet<>(extras.keySet())) {
                Object value = extras.get(key);
                text.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value);
            }
        }
        return text.toString();
    }
}
