/*
 * Builds Android share intents aimed at one named package, from text or from local files, and
 * reports the outcome to a Flutter MethodChannel.Result as success or an error code. Where paths
 * are given, they become content URIs through FileProvider with the authority "<app
 * package>.provider". Missing or unconvertible paths are dropped silently, and an error is given
 * only when none remain. Files are sent with FLAG_GRANT_READ_URI_PERMISSION, and the two
 * fixed-package shares also call grantUriPermission for each URI. The static methods keep no
 * state. showDialog, the only instance method, registers its result callback on the instance's
 * callbackManager.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import kotlin.Result;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers that send text or files to another app through share intents and report the
 * result to a MethodChannel.Result. showDialog also registers a result callback on callbackManager.
 */
public final class ShareIntents {
    /**
     * Shared by every showDialog call on this instance. Each call adds a callback entry keyed by
     * the builder's request code, and this manager is set on any builder that has none.
     */
    public final CallbackManager callbackManager = new CallbackManager();

    public static final int DEFAULT_REQUEST_CODE;

    // Turns off three settings of the settings store when the class is loaded.
    static {
        DEFAULT_REQUEST_CODE = 0;
        SdkState sdkState = SdkState.INSTANCE;
        SettingsStore store = SettingsStore.INSTANCE;
        // Each of the three blocks is skipped once SettingsStore.class is in crashedTargets. A
        // throwable goes to handleCrash instead of failing class loading, and the next block
        // checks the set again.
        if (!CrashReporter.crashedTargets.contains(SettingsStore.class)) {
            try {
                SettingsStore.UserSetting setting = SettingsStore.primarySetting;
                setting.value = Boolean.FALSE;
                setting.lastTimestamp = System.currentTimeMillis();
                // An initialized store persists the changed setting at once. Otherwise only
                // initialize() is called, and the new value stays in the setting object.
                if (SettingsStore.initialized.get()) {
                    store.persist(setting);
                } else {
                    store.initialize();
                }
            } catch (Throwable e) {
                CrashReporter.handleCrash(SettingsStore.class, e);
            }
        }
        SettingsStore secondStore = SettingsStore.INSTANCE;
        if (!CrashReporter.crashedTargets.contains(SettingsStore.class)) {
            try {
                SettingsStore.UserSetting setting = SettingsStore.secondarySetting;
                setting.value = Boolean.FALSE;
                setting.lastTimestamp = System.currentTimeMillis();
                if (SettingsStore.initialized.get()) {
                    secondStore.persist(setting);
                } else {
                    secondStore.initialize();
                }
            } catch (Throwable e) {
                CrashReporter.handleCrash(SettingsStore.class, e);
            }
        }
        // The shared flag is set to false, and that same Boolean becomes the third setting's
        // value, so the two agree.
        Boolean disabled = SdkState.sharedFlag = Boolean.FALSE;
        SettingsStore thirdStore = SettingsStore.INSTANCE;
        if (!CrashReporter.crashedTargets.contains(SettingsStore.class)) {
            try {
                SettingsStore.UserSetting setting = SettingsStore.sharedSetting;
                setting.value = disabled;
                setting.lastTimestamp = System.currentTimeMillis();
                if (SettingsStore.initialized.get()) {
                    thirdStore.persist(setting);
                } else {
                    thirdStore.initialize();
                }
            } catch (Throwable e) {
                CrashReporter.handleCrash(SettingsStore.class, e);
            }
        }
    }

    /**
     * Returns "*" for a null link or a link without "/". Otherwise it returns the part of link
     * before the first "/" (the base type of a MIME type).
     */
    public static String extractDomain(String link) {
        String base;
        if (link != null && StringsKt.contains(link, "/", false)) {
            // Example: "video/mp4" gives index 5 and returns "video". "a/b/c" returns "a" because
            // the search finds the first slash, and "/png" returns an empty string.
            int lastSlashIndex = StringsKt.indexOf(link, "/", 0, false);
            return link.substring(0, lastSlashIndex);
        } else {
            base = "*";
        }
        return base;
    }

    /**
     * Sends plain text to one package. error is passed through as the code given to error.
     */
    public static void shareToApp(String caption, Activity act, String package_, MethodChannel.Result callback, String error) {
        Intent instagramIntent = new Intent(Intent.ACTION_SEND);
        instagramIntent.setAction(Intent.ACTION_SEND);
        instagramIntent.setType(MimeType.TEXT_PLAIN.getReference());
        instagramIntent.putExtra(Intent.EXTRA_TEXT, caption);
        instagramIntent.setPackage(package_);
        instagramIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity checks that the named package has an activity for this intent. A missing
        // app gets the "is not installed" error with no exception. A failure inside startActivity
        // gets a different message and carries the exception.
        if (instagramIntent.resolveActivity(act.getPackageManager()) != null) {
            try {
                act.startActivity(instagramIntent);
                callback.success(null);
            } catch (Exception e) {
                callback.error(error, package_.concat(" not installed or cannot open"), e);
            }
        } else {
            callback.error(error, package_.concat(" is not installed"), null);
        }
    }

    /**
     * Shares one or more local media files to a fixed package. Paths become URIs, extensions
     * become MIME types, and the number of usable files picks a single or a multiple send. It
     * reports INVALID_PARAMS for an empty list or when no path yields a URI. Any exception while
     * building or starting the intent gives InstagramShareFailedError.
     */
    public static void shareMediaToInstagram(ArrayList filePaths, Activity act, MethodChannel.Result callback) {
        Intent shareIntent;
        boolean hasVideo, hasImage;

        if (filePaths.isEmpty()) {
            callback.error("INVALID_PARAMS", "Missing filePaths", null);
        } else {
            ArrayList mediaUris = new ArrayList();
            ArrayList validPaths = new ArrayList();
            for (Object element : filePaths) {
                String filePath = (String) element;
                Object result;
                try {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        result = null;
                    } else {
                        // getUriForFile throws for a file outside the provider's configured paths.
                        // The catch turns that into a Failure, which is then treated like a
                        // missing file, so the path is skipped rather than reported.
                        result = FileProvider.getUriForFile(act, act.getApplicationContext().getPackageName() + ".provider", file);
                    }
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                if (result instanceof Result.Failure) {
                    result = null;
                }
                Uri uri = (Uri) result;
                if (uri != null) {
                    mediaUris.add(uri);
                    validPaths.add(filePath);
                }
            }
            if (mediaUris.isEmpty()) {
                callback.error("INVALID_PARAMS", "No valid media file paths", null);
            } else {
                // The types are built from the paths kept above, so files dropped above do not
                // count toward hasVideo and hasImage, and the indexes match mediaUris.
                ArrayList mimeTypes = new ArrayList(CollectionUtils.sizeOrDefault(validPaths, 10));
                for (Object element : validPaths) {
                    String filePath = (String) element;
                    // The extension is the text after the last ".", or the whole path when there
                    // is none, lowercased with Locale.ROOT so the result does not depend on the
                    // device language. "IMG.JPG" gives "jpg" and image/jpeg, while "/dir.v2/clip"
                    // gives "v2/clip" and the octet-stream fallback.
                    String fileExt = StringsKt.substringAfterLast(filePath, '.', filePath).toLowerCase(Locale.ROOT);
                    String mimeType;
                    switch (fileExt) {
                        case "avi":
                            mimeType = "video/x-msvideo";
                            break;
                        case "gif":
                            mimeType = "image/gif";
                            break;
                        case "jpg":
                            mimeType = "image/jpeg";
                            break;
                        case "mkv":
                            mimeType = "video/x-matroska";
                            break;
                        case "mp4":
                            mimeType = "video/mp4";
                            break;
                        case "mov":
                            mimeType = "video/quicktime";
                            break;
                        case "png":
                            mimeType = "image/png";
                            break;
                        case "jpeg":
                            mimeType = "image/jpeg";
                            break;
                        case "webm":
                            mimeType = "video/webm";
                            break;
                        case "webp":
                            mimeType = "image/webp";
                            break;
                        default:
                            // Unknown extensions get application/octet-stream, which counts as
                            // neither video nor image below.
                            mimeType = "application/octet-stream";
                            break;
                    }
                    mimeTypes.add(mimeType);
                }
                hasVideo = false;
                for (Object type : mimeTypes) {
                    if (StringArith.startsWith((String) type, "video/", false)) {
                        hasVideo = true;
                        break;
                    }
                }
                hasImage = false;
                for (Object type : mimeTypes) {
                    if (StringArith.startsWith((String) type, "image/", false)) {
                        hasImage = true;
                        break;
                    }
                }
                try {
                    if (mediaUris.size() == 1) {
                        InstagramMediaType mediaType;
                        // With one file only hasVideo is consulted, so a single file of unknown
                        // type is sent with the image type.
                        if (hasVideo) {
                            mediaType = InstagramMediaType.VIDEO;
                        } else {
                            mediaType = InstagramMediaType.IMAGE;
                        }
                        String reference = mediaType.getReference();
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType(reference);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, (Parcelable) CollectionsKt.first(mediaUris));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setPackage("com.instagram.android");
                        // The same URI is also set as ClipData, because the read-grant flag also
                        // applies to URIs in the intent's ClipData.
                        shareIntent.setClipData(ClipData.newUri(act.getContentResolver(), "media", (Uri) CollectionsKt.first(mediaUris)));
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        String reference;
                        if (hasVideo && !hasImage) {
                            reference = InstagramMediaType.VIDEO.getReference();
                        } else if (!hasVideo && hasImage) {
                            reference = InstagramMediaType.IMAGE.getReference();
                        } else {
                            reference = "*/*";
                        }
                        shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
                        shareIntent.setType(reference);
                        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(mediaUris));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setPackage("com.instagram.android");
                        // toSet drops repeated types and keeps first-seen order, so a.jpg, b.jpg
                        // and c.png list image/jpeg, then image/png.
                        shareIntent.putExtra("android.intent.extra.MIME_TYPES",
                                (String[]) CollectionsKt.toList(CollectionsKt.toSet(mimeTypes)).toArray(new String[0]));
                        Uri firstUri = (Uri) CollectionsKt.first(mediaUris);
                        // The clip starts with the first URI, and the loop adds the rest from
                        // index 1, so each URI appears once, in mediaUris order.
                        ClipData clipData = new ClipData(new ClipDescription("InstagramMultiple", new String[]{reference}), new ClipData.Item(firstUri));
                        int size = mediaUris.size();
                        for (int i = 1; i < size; i++) {
                            clipData.addItem(new ClipData.Item((Uri) mediaUris.get(i)));
                        }
                        shareIntent.setClipData(clipData);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Besides the intent flag, read access is granted directly to the target
                    // package for every URI. This runs inside the try, so a failure here is also
                    // reported as InstagramShareFailedError.
                    Iterator uriIterator = mediaUris.iterator();
                    while (uriIterator.hasNext()) {
                        Uri uri = (Uri) uriIterator.next();
                        act.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    act.startActivity(shareIntent);
                    callback.success(null);
                } catch (Exception e2) {
                    callback.error("InstagramShareFailedError", "Instagram not installed or cannot open", e2);
                }
            }
        }
    }

    /** Shares files via Messenger app. */
    public static void shareToMessenger(Activity activity, String mimeType, List fileUris, MethodChannel.Result callback) {
        // An empty list is rejected before any intent is built. The elements must be Uri objects,
        // because the casts below run outside the try.
        if (fileUris.isEmpty()) {
            callback.error("INVALID_PARAMS", "No valid file URIs", null);
            return;
        }
        // One URI is sent with ACTION_SEND and a single stream extra; more are sent with
        // ACTION_SEND_MULTIPLE and a copied list. The caller's mimeType covers all of them. No
        // resolveActivity check is made, so a missing target shows up as the exception caught
        // below.
        Intent messengerIntent = fileUris.size() == 1
                ? new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, (Parcelable) CollectionsKt.first(fileUris))
                : new Intent(Intent.ACTION_SEND_MULTIPLE).setType(mimeType).putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList(fileUris));
        messengerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        messengerIntent.setPackage("com.facebook.orca");
        Iterator iterator2 = fileUris.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            Uri uri = (Uri) element;

            activity.grantUriPermission("com.facebook.orca", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        try {
            activity.startActivity(messengerIntent);
            callback.success(null);
        } catch (Exception exception) {
            callback.error("FBShareFailedError", "Messenger not installed or cannot open", exception);
        }
    }

    /**
     * Shares local files with a caption to the given package. Paths are converted as in
     * shareMediaToInstagram. One URI is then sent with ACTION_SEND and several with SEND_MULTIPLE.
     * In both cases the caption goes as EXTRA_TEXT, and resolveActivity must find the package
     * before the activity starts.
     */
    public static void shareMediaToApp(String packageName, Activity activity, ArrayList filePaths, String caption, MethodChannel.Result callback) {
        Object result;
        ArrayList fileUris = new ArrayList();
        Iterator iterator2 = filePaths.iterator();
        while (iterator2.hasNext()) {
            String path = (String) iterator2.next();
            try {
                File file = new File(path);
                if (!file.exists()) {
                    result = null;
                } else {
                    result = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
                }
            } catch (Throwable th2) {
                result = new Result.Failure(th2);
            }
            if (result instanceof Result.Failure) {
                result = null;
            }
            Uri it = (Uri) result;
            if (it != null) {
                fileUris.add(it);
            }
        }
        if (fileUris.isEmpty()) {
            callback.error("INVALID_PARAMS", "No valid image file paths", null);
        } else if (fileUris.size() == 1) {
            Uri uri3 = (Uri) CollectionsKt.first(fileUris);
            Intent shareIntent = null;
            Intent newIntent = new Intent(Intent.ACTION_SEND);
            String type = null;
            if (uri3 != null) {
                String it2 = uri3.toString();
                // The text after the last "." of the URI string is compared with the MP4 reference
                // of MimeType. A match picks the video type; anything else picks the image type.
                type = StringsKt.substringAfterLast(it2, ".", it2).equals(MimeType.MP4.getReference()) ? InstagramMediaType.VIDEO.getReference() : InstagramMediaType.IMAGE.getReference();
            }
            String str = type;
            if (str == null) {
                str = MimeType.TEXT_PLAIN.getReference();
            }
            newIntent.setType(str);
            newIntent.putExtra(Intent.EXTRA_TEXT, caption);
            if (uri3 != null) {
                Intent intent = newIntent;
                intent.putExtra("android.intent.extra.STREAM", uri3);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent = intent;
            } else {
                shareIntent = newIntent;
            }
            shareIntent.setPackage(packageName);
            PackageManager manager = activity.getPackageManager();
            ComponentName component = shareIntent.resolveActivity(manager);
            boolean canResolve = component != null;
            // startActivity is not wrapped in a try here, so an exception from it reaches the
            // caller instead of error.
            if (canResolve) {
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(shareIntent);
                callback.success(null);
            } else {
                // A package that cannot handle the intent gets APP_NOT_INSTALLED with no
                // exception.
                callback.error("APP_NOT_INSTALLED", packageName.concat(" is not installed"), null);
            }
        } else {
            // Several files are always sent with the image type, whatever their extensions.
            Intent newIntent = new Intent("android.intent.action.SEND_MULTIPLE").setType(InstagramMediaType.IMAGE.getReference());
            newIntent.putExtra(Intent.EXTRA_TEXT, caption);
            if (!fileUris.isEmpty()) {
                newIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList(fileUris));
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            newIntent.setPackage(packageName);
            PackageManager manager2 = activity.getPackageManager();
            ComponentName component2 = newIntent.resolveActivity(manager2);
            boolean canResolve2 = component2 != null;
            if (canResolve2) {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(newIntent);
                callback.success(null);
            } else {
                callback.error("APP_NOT_INSTALLED", packageName.concat(" is not installed"), null);
            }
        }
    }

    /**
     * Registers the callback under the builder's request code, picks the first dialog feature that
     * can show the content, and launches it. error is called only when no feature passes the
     * first check.
     */
    public final void showDialog(ShareContent shareContent, Activity activity, MethodChannel.Result shareCallback) {
        // Each call gets a new builder, which supplies the request code and the list of dialog
        // features.
        ShareDialogBuilder shareDialogBuilder = new ShareDialogBuilder(activity);
        FacebookShareCallback facebookCallback = new FacebookShareCallback(shareCallback);
        CallbackManager manager = this.callbackManager;
        // A builder with no manager takes this one. If it already has a different one, only a
        // warning is logged and the builder keeps its own, while the entry below still goes into
        // this instance's manager.
        CallbackManager registeredManager = (CallbackManager) shareDialogBuilder.callbackManager;
        if (registeredManager == null) {
            shareDialogBuilder.callbackManager = manager;
        } else if (registeredManager != manager) {
            Log.w("FacebookDialog", "You're registering a callback on a Facebook dialog with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx.");
        }
        int i = shareDialogBuilder.requestCode;
        CallbackEntry callbackEntry = new CallbackEntry(i, facebookCallback);
        manager.callbacks.put(Integer.valueOf(i), callbackEntry);
        // The feature list is filled from defaultFeatures only when unset, and the same check is
        // repeated before the second pass.
        if (shareDialogBuilder.features == null) {
            shareDialogBuilder.features = shareDialogBuilder.defaultFeatures;
        }
        ArrayList features = (ArrayList) shareDialogBuilder.features;
        Iterator iterator2 = features.iterator();
        while (iterator2.hasNext()) {
            Object element = iterator2.next();
            DialogFeature dialogFeature = (DialogFeature) element;
            // Features are checked in two passes. The first, with canShow(content, false), only
            // decides that some feature applies. On the first hit, a second pass over the whole
            // list from the start, with canShow(content, true), picks the feature that builds the
            // dialog, which may be a different one.
            if (dialogFeature.canShow(shareContent, false)) {
                if (shareDialogBuilder.features == null) {
                    shareDialogBuilder.features = shareDialogBuilder.defaultFeatures;
                }
                ArrayList features2 = (ArrayList) shareDialogBuilder.features;
                Iterator iterator4 = features2.iterator();
                DialogCall callManager = null;
                while (iterator4.hasNext()) {
                    DialogFeature dialogFeature2 = (DialogFeature) iterator4.next();
                    if (!dialogFeature2.canShow(shareContent, true)) {
                        continue;
                    }
                    // The loop stops at the first feature that passes, whether createDialog
                    // succeeds or throws. A ReportingRuntimeException gives a fallback dialog
                    // carrying that exception.
                    try {
                        callManager = dialogFeature2.createDialog(shareContent);
                    } catch (ReportingRuntimeException e) {
                        callManager = shareDialogBuilder.createFallbackDialog();
                        DialogErrors.attach(callManager, e);
                    }
                    break;
                }
                // When no feature passes the second check, a fallback dialog carrying a generic
                // error is used, so callManager is not null below.
                if (callManager == null) {
                    callManager = shareDialogBuilder.createFallbackDialog();
                    DialogErrors.attach(callManager, new ReportingRuntimeException("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
                }
                Activity dialogActivity = (Activity) shareDialogBuilder.activity;
                Intent intent = null;
                // An activity that is a RegistryOwner launches through its result registry. Any
                // other non-null activity uses startActivityForResult with the call's request
                // code, and a null activity launches nothing.
                if (dialogActivity instanceof RegistryOwner) {
                    ResultRegistry registry = ((RegistryOwner) dialogActivity).getActivityResultRegistry();
                    CallbackManager builderManager = (CallbackManager) shareDialogBuilder.callbackManager;
                    // Reading the intent is guarded by crashedTargets. If it is skipped or throws,
                    // intent stays null, nothing is launched, and release still runs.
                    if (!CrashReporter.crashedTargets.contains(callManager)) {
                        try {
                            intent = (Intent) callManager.intent;
                        } catch (Throwable th) {
                            CrashReporter.handleCrash(callManager, th);
                        }
                    }
                    if (intent != null) {
                        int i2 = callManager.getRequestCode();
                        // The ValueBox is created before register and filled with the returned
                        // launcher afterwards, because the ShareResultCallback is built before the
                        // launcher exists.
                        ValueBox valueHolder = new ValueBox();
                        ResultLauncher launcher = registry.register(Strings.withPrefix(i2, "facebook-dialog-request-"),
                                new ResultContract(4), new ShareResultCallback(builderManager, i2, valueHolder));
                        valueHolder.value = launcher;
                        launcher.launch(intent);
                    }
                    callManager.release();
                } else if (dialogActivity != null) {
                    if (!CrashReporter.crashedTargets.contains(callManager)) {
                        try {
                            intent = (Intent) callManager.intent;
                        } catch (Throwable th2) {
                            CrashReporter.handleCrash(callManager, th2);
                        }
                    }
                    dialogActivity.startActivityForResult(intent, callManager.getRequestCode());
                    callManager.release();
                }
                // Returns without calling shareCallback directly, even when nothing was launched.
                return;
            }
        }
        shareCallback.error("FBShareFailedError", "cannot open dialog", null);
    }
}
