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

    /** Takes "@permissions grant|deny", "@installed PACKAGE", "@activity-result ok|cancel", "@camera USER PASSWORD SERIAL [NAME]", "@s3 BUCKET KEY TEXT" or "@shadow SERIAL {json}". */
    void directive(String line) {
        String[] words = line.substring(1).split("\\s+");
        switch (words[0]) {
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
            case "camera":
                CloudCamera.bind(unnamed.cloud.CloudServiceStandIn.start(), words[1], words[2], words[3], words.length > 4 ? words[4] : null);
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
