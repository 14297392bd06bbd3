/*
 * Exposes a set of named sharing and app-install checks to Flutter over a method channel, turning
 * each call into Android intents or into calls on the ShareIntents helpers. onAttachedToEngine
 * must run first: it stores the application context, registers this object as the channel handler
 * and creates the shareHelper. The activity fields are filled and cleared by the activity
 * lifecycle callbacks, and most sharing branches answer INVALID_STATUS while no activity is
 * attached. handleMethodCall reads the argument map, validates it, builds content URIs through
 * FileProvider and either starts an activity itself or delegates to ShareIntents. For the system
 * share, it copies files into a cache directory and opens a chooser.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Plugin state is kept in public fields that the lifecycle callbacks write and handleMethodCall
 * reads on each call.
 */
public final class SocialSharePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /**
     * Application context from the engine binding, null until onAttachedToEngine. When it is null,
     * the install checks are skipped or report false.
     */
    public Context context;
    /**
     * Current foreground activity, or null between detach and the next attach. Launching intents
     * and building FileProvider URIs both need it.
     */
    public Activity activity;
    /**
     * Kept so onDetachedFromEngine can remove the handler from the same channel.
     */
    public MethodChannel channel;
    /**
     * Created once per engine attachment. Most branches only require it to be non-null and then
     * call static ShareIntents methods; the instance itself is used for showDialog.
     */
    public ShareIntents shareHelper;

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only IOException is converted here; other exceptions, such as ClassCastException from a
        // wrongly typed argument, leave this method unhandled.
        try {
            handleMethodCall(call, result);
        } catch (IOException e) {
            // Uses the generic code "error", the exception message, and the full stack trace text
            // as details.
            result.error("error", e.getMessage(), Log.getStackTraceString(e));
        }
    }

    /** Answers one call; a failed file copy throws IOException, which onMethodCall reports as an error. */
    public void handleMethodCall(MethodCall call, MethodChannel.Result result) throws IOException {
        // Unchecked cast of the call arguments. The map is null when the caller sends no
        // arguments, so every lookup below except in shareToSystem guards against null first.
        Map<String, Object> arguments = (Map<String, Object>) call.arguments;
        // Dispatches on the method name. A name with no matching case reaches the default branch
        // and is answered notImplemented.
        switch (call.method) {
            case "isAppInstalled": {
                // The value must be a String or the cast throws. A missing key yields null, which
                // flows through to the error at the end of this case.
                String appName = (String) (arguments != null ? arguments.get("appName") : null);
                String lowerCase = null;
                if (appName != null) {
                    // Locale.ROOT keeps the match independent of the device language, so
                    // "WhatsApp" and "WHATSAPP" both become "whatsapp".
                    lowerCase = appName.toLowerCase(Locale.ROOT);
                }

                String packageName = null;
                if (lowerCase != null) {
                    // Maps the six supported names to Android package ids. Any other name leaves
                    // packageName null.
                    switch (lowerCase) {
                        case "messenger":
                            packageName = "com.facebook.orca";
                            break;
                        case "instagram":
                            packageName = "com.instagram.android";
                            break;
                        case "facebook":
                            packageName = "com.facebook.katana";
                            break;
                        case "whatsapp":
                            packageName = "com.whatsapp";
                            break;
                        case "reddit":
                            packageName = "com.reddit.frontpage";
                            break;
                        case "tiktok":
                            packageName = "com.zhiliaoapp.musically";
                            break;
                        default:
                            break;
                    }
                }
                if (packageName != null) {
                    Context context = this.context;
                    boolean isPackageInstalled = false;
                    // Without a context the answer is false, not an error.
                    if (context != null) {
                        isPackageInstalled = AppUtils.isPackageInstalled(context, packageName);
                    }
                    result.success(isPackageInstalled);
                    return;
                }
                // The message carries the lowercased name, so "Foo" gives "not support app foo"
                // and a missing name gives "not support app null".
                result.error("INVALID_PARAMS", "not support app " + lowerCase, "");
                return;
            }
            // Fixed-package form of isAppInstalled for the "facebook" entry. It also answers false
            // when no context is attached.
            case "isFacebookAppInstalled": {
                Context context = this.context;
                boolean isPackageInstalled = false;
                if (context != null) {
                    isPackageInstalled = AppUtils.isPackageInstalled(context, "com.facebook.katana");
                }
                result.success(isPackageInstalled);
                return;
            }
            // Fixed-package form of isAppInstalled for the "messenger" entry.
            case "isFacebookMessengerInstalled": {
                Context context = this.context;
                boolean isPackageInstalled = false;
                if (context != null) {
                    isPackageInstalled = AppUtils.isPackageInstalled(context, "com.facebook.orca");
                }
                result.success(isPackageInstalled);
                return;
            }
            case "shareVideoToReddit": {
                Context context = this.context;
                // The install check runs only when a context exists. Without one, the share goes
                // ahead and any failure is left to the helper.
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.reddit.frontpage")) {
                        result.error("APP_NOT_INSTALLED", "Reddit App is not installed.", null);
                        return;
                    }
                }
                String filePath = (String) (arguments != null ? arguments.get("filePath") : null);
                // Optional caption. It may be null and is passed to the helper as is.
                String content = (String) (arguments != null ? arguments.get("content") : null);
                Activity activity = this.activity;
                // The activity is checked before the path, so a call missing both reports
                // INVALID_STATUS.
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePath == null) {
                    result.error("INVALID_PARAMS", "Missing filePath", null);
                    return;
                } else {
                    ShareIntents shareIntents = this.shareHelper;
                    if (shareIntents != null) {
                        // Wraps the single path in a one-element list so the multi-file helper can
                        // be reused. The raw path is passed with no existence check here.
                        ShareIntents.shareMediaToApp("com.reddit.frontpage", activity, CollectionsKt.arrayListOf(new String[]{filePath}), content, result);
                        return;
                    }
                    return;
                }
            }
            // This branch has no install check. A missing target app surfaces as the exception
            // caught around startActivity.
            case "shareToInstagramStory": {
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                }
                // Each element is cast to String, so a non-string entry throws ClassCastException
                // instead of being skipped.
                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    // collectionSizeOrDefault presizes the copy to the incoming list's size.
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else if (this.context == null || this.shareHelper == null) {
                    return;
                } else {
                    // An empty list is rejected with the same message as a missing one, because
                    // index 0 is needed as the background.
                    if (filePaths.isEmpty()) {
                        result.error("INVALID_PARAMS", "Missing filePaths", null);
                        return;
                    }
                    String backgroundPath = filePaths.get(0);
                    File backgroundFile = new File(backgroundPath);
                    // Only the background must exist. The sticker at index 1 is optional.
                    if (!backgroundFile.exists()) {
                        result.error("INVALID_PARAMS", "Background file not found", null);
                        return;
                    }
                    // The authority is the app's package name plus ".provider". FileProvider
                    // throws IllegalArgumentException when no provider with that authority covers
                    // the file, and that exception is not caught here.
                    Uri backgroundUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", backgroundFile);
                    // The type is decided from the first path only. Any result other than "video"
                    // is sent as an image.
                    boolean isVideo = Intrinsics.areEqual(AppUtils.getMediaType(filePaths.get(0)), "video");
                    // The story action together with setPackage targets the app directly, so no
                    // chooser is shown.
                    Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
                    intent.setPackage("com.instagram.android");
                    // The background URI is given both as the intent data and as the
                    // background_asset_uri extra.
                    intent.setDataAndType(backgroundUri, (isVideo ? InstagramMediaType.VIDEO : InstagramMediaType.IMAGE).getReference());
                    intent.putExtra("background_asset_uri", backgroundUri);
                    // Lets the receiving activity read the URIs carried in the data and the clip
                    // data.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("source_application", activity.getPackageName());
                    // Holds the background first and the sticker second; the clip data below keeps
                    // that order.
                    ArrayList uris = CollectionsKt.arrayListOf(new Uri[]{backgroundUri});
                    // An optional second file is used as the sticker
                    if (filePaths.size() > 1) {
                        String stickerPath = filePaths.get(1);
                        File stickerFile = new File(stickerPath);
                        // A sticker path that does not exist is dropped silently, and the story
                        // goes out with the background alone.
                        if (stickerFile.exists()) {
                            Uri stickerUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", stickerFile);
                            intent.putExtra("interactive_asset_uri", stickerUri);
                            uris.add(stickerUri);
                            // Besides the intent flag, the sticker URI is granted explicitly to
                            // the target package.
                            activity.grantUriPermission("com.instagram.android", stickerUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                    }
                    // The background gets the same explicit grant as the sticker.
                    activity.grantUriPermission("com.instagram.android", backgroundUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // The clip description lists one MIME type, the background's, even when a
                        // sticker is attached.
                        String[] mimeTypes = {(isVideo ? InstagramMediaType.VIDEO : InstagramMediaType.IMAGE).getReference()};
                        ClipDescription clipDescription = new ClipDescription("InstagramStory", mimeTypes);
                        Uri firstUri = (Uri) CollectionsKt.first(uris);
                        // The first item is built from the background. The loop starts at index 1,
                        // so with two URIs it adds only the sticker and nothing is duplicated.
                        ClipData clipData = new ClipData(clipDescription, new ClipData.Item(firstUri));

                        int size = uris.size();
                        for (int i = 1; i < size; i++) {
                            Uri itemUri = (Uri) uris.get(i);
                            clipData.addItem(new ClipData.Item(itemUri));
                        }
                        intent.setClipData(clipData);
                        // startActivity throws ActivityNotFoundException when no activity accepts
                        // the intent, for example when the app is absent; the catch below reports
                        // it.
                        activity.startActivity(intent);
                        result.success(null);
                        return;
                    } catch (Exception e) {
                        // The exception object itself is passed as the error details.
                        result.error("InstagramShareFailedError", "Instagram Story not available or app not installed", e);
                        return;
                    }
                }
            }
            // Shares plain text only, by sending ACTION_SEND to the target package.
            case "shareToInstagramDirect": {
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                }
                if (this.context != null) {
                    String text = (String) (arguments != null ? arguments.get("text") : null);
                    // Null and empty text are both rejected before the helper is checked.
                    if (text == null || text.length() == 0) {
                        result.error("INVALID_PARAMS", "text is null", null);
                        return;
                    }
                    if (this.shareHelper != null) {
                        if (text != null && text.length() != 0) {
                            Intent intent = new Intent("android.intent.action.SEND");
                            // The MIME type is taken from MimeType.TEXT_PLAIN.
                            intent.setType(MimeType.TEXT_PLAIN.getReference());
                            intent.setPackage("com.instagram.android");
                            intent.putExtra("android.intent.extra.TEXT", text);
                            try {
                                activity.startActivity(intent);
                                result.success(null);
                                return;
                            } catch (Exception e) {
                                // Covers the target app being missing or refusing the intent.
                                result.error("InstagramShareFailedError", "Instagram not installed or cannot open", e);
                                return;
                            }
                        }
                        result.error("INVALID_PARAMS", "text is empty", null);
                    }
                }
                return;
            }
            case "shareVideoToMessenger": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.facebook.orca")) {
                        result.error("APP_NOT_INSTALLED", "Messenger App is not installed.", null);
                        return;
                    }
                }

                // Unlike the video branch for the other app, this one checks that the file exists
                // before building a URI.
                String filePath = (String) (arguments != null ? arguments.get("filePath") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePath == null) {
                    result.error("INVALID_PARAMS", "Missing filePath", null);
                    return;
                } else if (this.shareHelper != null) {
                    File videoFile = new File(filePath);
                    if (!videoFile.exists()) {
                        result.error("INVALID_PARAMS", "Video file not found", null);
                        return;
                    }
                    ShareIntents.shareToMessenger(activity, "video/*", CollectionsKt.listOf(FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", videoFile)), result);
                    return;
                } else {
                    return;
                }
            }
            case "shareImageToMessenger": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.facebook.orca")) {
                        result.error("APP_NOT_INSTALLED", "Messenger App is not installed.", null);
                        return;
                    }
                }

                // Same element-by-element String cast as the other filePaths readers.
                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else if (this.shareHelper != null) {
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    for (String path : filePaths) {
                        // Paths that are missing or cannot be resolved are skipped
                        Object uriOrFailure;
                        try {
                            File imageFile = new File(path);
                            if (!imageFile.exists()) {
                                uriOrFailure = null;
                            } else {
                                uriOrFailure = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", imageFile);
                            }
                        } catch (Throwable th) {
                            uriOrFailure = new Failure(th);
                        }
                        if (uriOrFailure instanceof Failure) {
                            uriOrFailure = null;
                        }
                        // For ["a.jpg" exists, "b.jpg" missing], only a.jpg's URI is added.
                        Uri uri = (Uri) uriOrFailure;
                        if (uri != null) {
                            imageUris.add(uri);
                        }
                    }
                    // The call fails only when every path has been dropped.
                    if (imageUris.isEmpty()) {
                        result.error("INVALID_PARAMS", "No valid image file paths", null);
                        return;
                    }
                    ShareIntents.shareToMessenger(activity, "image/*", imageUris, result);
                    return;
                } else {
                    return;
                }
            }
            case "shareImageToReddit": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.reddit.frontpage")) {
                        result.error("APP_NOT_INSTALLED", "Reddit App is not installed.", null);
                        return;
                    }
                }

                // Paths are forwarded as given; no existence check or URI conversion happens in
                // this branch.
                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                String content = (String) (arguments != null ? arguments.get("content") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else if (this.shareHelper != null) {
                    // The helper receives the app package, the raw paths and the optional caption.
                    ShareIntents.shareMediaToApp("com.reddit.frontpage", activity, filePaths, content, result);
                    return;
                } else {
                    return;
                }
            }
            case "shareMediaToFacebook": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.facebook.katana")) {
                        result.error("APP_NOT_INSTALLED", "Facebook App is not installed.", null);
                        return;
                    }
                }

                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                // Optional hashtag, used only when it is non-null.
                String hashTag = (String) (arguments != null ? arguments.get("hashTag") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else {
                    ShareIntents shareIntents = this.shareHelper;
                    if (shareIntents == null) {
                        return;
                    }
                    // The builder's media list is filled further down.
                    MediaContentBuilder mediaContentBuilder = new MediaContentBuilder(0);
                    ArrayList<ShareMedia> mediaList = new ArrayList<>();
                    for (String path : filePaths) {
                        ShareMedia media;
                        // The classification comes from AppUtils.getMediaType. Only "image" and
                        // "video" produce media; other paths are skipped.
                        String mediaType = AppUtils.getMediaType(path);
                        if (Intrinsics.areEqual(mediaType, "image")) {
                            // BitmapFactory.decodeFile returns null for a missing or undecodable
                            // file, and such a path is skipped.
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            if (bitmap != null) {
                                SharePhotoBuilder sharePhotoBuilder = new SharePhotoBuilder(3);
                                sharePhotoBuilder.bitmap = bitmap;
                                media = new SharePhoto(sharePhotoBuilder);
                            } else {
                                media = null;
                            }
                        } else if (Intrinsics.areEqual(mediaType, "video")) {
                            ShareVideoBuilder shareVideoBuilder = new ShareVideoBuilder(3);
                            // Videos are passed as content URIs with no existence check.
                            // getUriForFile throws when the path is outside the provider's
                            // configured roots.
                            shareVideoBuilder.uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", new File(path));
                            media = new ShareVideo(shareVideoBuilder);
                        } else {
                            media = null;
                        }
                        if (media != null) {
                            mediaList.add(media);
                        }
                    }
                    // The builder's own list is cleared and refilled with fresh copies of each
                    // collected item.
                    ArrayList newContent = mediaContentBuilder.media;
                    newContent.clear();
                    for (ShareMedia medium : mediaList) {
                        if (medium != null) {
                            ShareMedia mediumCopy;
                            // Photos are copied through readFrom into a new builder. Videos are
                            // rebuilt from their localUrl.
                            if (medium instanceof SharePhoto) {
                                SharePhotoBuilder photoBuilder = new SharePhotoBuilder(3);
                                photoBuilder.readFrom((SharePhoto) medium);
                                mediumCopy = new SharePhoto(photoBuilder);
                            } else {
                                // mediaList is filled only with SharePhoto and ShareVideo
                                // instances, so every item matches one of the two branches.
                                if (!(medium instanceof ShareVideo)) {
                                    ErrorLogHelper.logWarning("medium must be either a SharePhoto or ShareVideo");
                                    return;
                                }
                                ShareVideoBuilder videoBuilder = new ShareVideoBuilder(3);
                                videoBuilder.uri = ((ShareVideo) medium).localUrl;
                                mediumCopy = new ShareVideo(videoBuilder);
                            }
                            newContent.add(mediumCopy);
                        }
                    }
                    // The hashtag text is stored exactly as given; no prefix is added.
                    if (hashTag != null) {
                        ShareHashtagBuilder algorithmTag = new ShareHashtagBuilder();
                        algorithmTag.name = hashTag;
                        mediaContentBuilder.hashtag = new ShareHashtag(algorithmTag);
                    }
                    ShareMediaContent build = new ShareMediaContent(mediaContentBuilder);
                    // Unlike the static helpers, this goes through the shareHelper instance, which
                    // also receives the result to answer.
                    shareIntents.showDialog(build, activity, result);
                    return;
                }
            }
            case "shareLinkToReddit": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.reddit.frontpage")) {
                        result.error("APP_NOT_INSTALLED", "Reddit App is not installed.", null);
                        return;
                    }
                }
                // The link is forwarded as a plain string without validation.
                String linkUrl = (String) (arguments != null ? arguments.get("linkUrl") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (linkUrl == null) {
                    result.error("INVALID_PARAMS", "Missing linkUrl", null);
                    return;
                } else if (this.shareHelper != null) {
                    // The last argument is the error code string that identifies this target app.
                    ShareIntents.shareToApp(linkUrl, activity, "com.reddit.frontpage", result, "RedditShareFailedError");
                    return;
                } else {
                    return;
                }
            }
            case "shareMediaToWhatsApp": {
                Context context = this.context;
                if (context != null) {
                    // Same conditional install check as the other branches, here for the WhatsApp
                    // package.
                    if (!AppUtils.isPackageInstalled(context, "com.whatsapp")) {
                        result.error("APP_NOT_INSTALLED", "WHATSAPP is not installed.", null);
                        return;
                    }
                }

                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                String content = (String) (arguments != null ? arguments.get("content") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else if (this.shareHelper != null) {
                    // Reuses the same media helper as the Reddit branches, with a different
                    // package id and the optional caption.
                    ShareIntents.shareMediaToApp("com.whatsapp", activity, filePaths, content, result);
                    return;
                } else {
                    return;
                }
            }
            case "shareLinkToWhatsApp": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.whatsapp")) {
                        result.error("APP_NOT_INSTALLED", "WHATSAPP is not installed.", null);
                        return;
                    }
                }
                String linkUrl = (String) (arguments != null ? arguments.get("linkUrl") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (linkUrl == null) {
                    result.error("INVALID_PARAMS", "Missing linkUrl", null);
                    return;
                } else if (this.shareHelper != null) {
                    // Same link helper as Reddit, with the WhatsApp package and its own error
                    // code.
                    ShareIntents.shareToApp(linkUrl, activity, "com.whatsapp", result, "WhatsAppShareFailedError");
                    return;
                } else {
                    return;
                }
            }
            // This branch has no install check and goes through the dialog path instead of an
            // intent.
            case "shareLinkToFacebook": {
                String linkUrl = (String) (arguments != null ? arguments.get("linkUrl") : null);
                String hashTag = (String) (arguments != null ? arguments.get("hashTag") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (linkUrl == null) {
                    result.error("INVALID_PARAMS", "Missing linkUrl", null);
                    return;
                } else {
                    ShareIntents shareIntents = this.shareHelper;
                    if (shareIntents == null) {
                        return;
                    }
                    LinkContentBuilder linkContentBuilder = new LinkContentBuilder();
                    // Uri.parse does not validate its input, so any string becomes the link.
                    linkContentBuilder.link = Uri.parse(linkUrl);
                    if (hashTag != null) {
                        ShareHashtagBuilder algorithmTag = new ShareHashtagBuilder();
                        algorithmTag.name = hashTag;
                        linkContentBuilder.hashtag = new ShareHashtag(algorithmTag);
                    }
                    shareIntents.showDialog(new ShareLinkContent(linkContentBuilder), activity, result);
                    return;
                }
            }
            case "shareLinkToMessenger": {
                Context context = this.context;
                if (context != null) {
                    if (!AppUtils.isPackageInstalled(context, "com.facebook.orca")) {
                        result.error("APP_NOT_INSTALLED", "Messenger App is not installed.", null);
                        return;
                    }
                }
                String linkUrl = (String) (arguments != null ? arguments.get("linkUrl") : null);
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                } else if (linkUrl == null) {
                    result.error("INVALID_PARAMS", "Missing linkUrl", null);
                    return;
                } else if (this.shareHelper != null) {
                    // The link helper is used here with the Messenger package and its error code.
                    ShareIntents.shareToApp(linkUrl, activity, "com.facebook.orca", result, "FBMessagerShareFailedError");
                    return;
                } else {
                    return;
                }
            }
            // This branch has no install check; validation of the paths is left to the helper.
            case "shareMediaToInstagram": {
                Activity activity = this.activity;
                if (activity == null) {
                    result.error("INVALID_STATUS", "Activity is null", null);
                    return;
                }
                List filePathList = (List) (arguments != null ? arguments.get("filePaths") : null);
                ArrayList<String> filePaths = null;
                if (filePathList != null) {
                    filePaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filePathList, 10));
                    for (Object filePath : filePathList) {
                        filePaths.add((String) filePath);
                    }
                }
                if (filePaths == null) {
                    result.error("INVALID_PARAMS", "Missing filePaths", null);
                    return;
                } else if (this.context == null || this.shareHelper == null) {
                    return;
                } else {
                    // The whole path list is handed to the helper, which answers the result
                    // itself.
                    ShareIntents.shareMediaToInstagram(filePaths, activity, result);
                    return;
                }
            }
            case "shareToSystem": {
                // A null or empty argument map is rejected, because this case reads the map
                // without null guards.
                if (arguments == null || arguments.isEmpty()) {
                    result.error("INVALID_PARAMS", "Missing params", null);
                    return;
                } else if (this.shareHelper == null) {
                    return;
                } else {
                    Activity activity = this.activity;
                    if (activity == null) {
                        result.error("INVALID_STATUS", "Activity is null", null);
                        return;
                    }
                    // The holder's field is assigned the activity before either
                    // SharePlusPathProvider reads the holder.
                    ShareActivityHolder shareCache = new ShareActivityHolder();
                    shareCache.w = activity;
                    // Provider mode 1 yields the cache directory. The lazy computes it once, so
                    // each getValue below returns the same File.
                    Lazy cacheDirLazy = LazyKt.lazy(new SharePlusPathProvider(shareCache, 1));
                    File cacheDir = (File) cacheDirLazy.getValue();
                    // listFiles returns null when the directory does not exist, and that case is
                    // skipped.
                    File[] listFiles = cacheDir.listFiles();
                    // Clear files left over from a previous share
                    if (cacheDir.exists() && listFiles != null && listFiles.length != 0) {
                        // Only direct children are deleted. File.delete fails on a non-empty
                        // subdirectory, and in that case the directory delete after the loop also
                        // fails.
                        for (File oldFile : listFiles) {
                            oldFile.delete();
                        }
                        cacheDir.delete();
                    }
                    // No null guard is needed on the map here; the emptiness check above has
                    // already run.
                    String text = (String) arguments.get("text");
                    String uri = (String) arguments.get("uri");
                    String subject = (String) arguments.get("subject");
                    String title = (String) arguments.get("title");
                    // Non-string entries are dropped silently, unlike the casting loops in the
                    // other branches.
                    List pathList = (List) arguments.get("paths");
                    ArrayList<String> paths = null;
                    if (pathList != null) {
                        paths = new ArrayList<>();
                        for (Object path : pathList) {
                            if (path instanceof String) {
                                paths.add((String) path);
                            }
                        }
                    }
                    ArrayList<String> mimeTypes = null;
                    // MIME types are filtered the same way, keeping only String entries.
                    List mimeTypeList = (List) arguments.get("mimeTypes");
                    if (mimeTypeList != null) {
                        mimeTypes = new ArrayList<>();
                        for (Object mimeType : mimeTypeList) {
                            if (mimeType instanceof String) {
                                mimeTypes.add((String) mimeType);
                            }
                        }
                    }
                    ArrayList<Uri> fileUris = null;
                    // A present but empty "paths" list still takes the file path, so fileUris ends
                    // up empty and the IOException below fires.
                    if (paths != null) {
                        fileUris = new ArrayList<>(paths.size());
                        for (String fileValue : paths) {
                            File sourceFile = new File(fileValue);
                            // Files that already live in the share cache are rejected
                            boolean startsWithPath;
                            try {
                                // Canonical paths resolve symlinks and "..", so a path that points
                                // into the cache directory indirectly is still caught.
                                String canonicalPath = sourceFile.getCanonicalPath();
                                String cacheCanonicalPath = ((File) cacheDirLazy.getValue()).getCanonicalPath();
                                // This is a case-sensitive string prefix test: with a cache at
                                // /c/share, /c/share/x.png is rejected.
                                startsWithPath = StringsKt.startsWith(canonicalPath, cacheCanonicalPath, false);
                            } catch (IOException e) {
                                // A path that cannot be canonicalised is treated as lying outside
                                // the cache.
                                startsWithPath = false;
                            }
                            if (startsWithPath) {
                                StringBuilder message = new StringBuilder("Shared file can not be located in '");
                                message.append(((File) cacheDirLazy.getValue()).getCanonicalPath());
                                message.append("'");
                                // This reaches onMethodCall and is answered with the code "error".
                                throw new IOException(message.toString());
                            }
                            File shareCacheDir = (File) cacheDirLazy.getValue();
                            // Recreated here because the cleanup above may have deleted the
                            // directory.
                            if (!shareCacheDir.exists()) {
                                shareCacheDir.mkdirs();
                            }
                            // The copy keeps the source file name, so two sources with the same
                            // name map to the same cache file: the later copy overwrites the
                            // earlier one and both URIs point at it.
                            File copiedFile = new File(shareCacheDir, sourceFile.getName());
                            // A failed copy throws IOException, which ends the call through
                            // onMethodCall.
                            com.google.common.io.Files.copy(sourceFile, copiedFile);
                            // The FileProvider authority comes from provider mode 0, invoked
                            // directly rather than lazily.
                            Uri fileUri = FileProvider.getUriForFile(shareCache.w, (String) new SharePlusPathProvider(shareCache, 0).invoke(), copiedFile);
                            fileUris.add(fileUri);
                        }
                    }
                    Intent shareIntent = new Intent();

                    // No paths means a text share. When both uri and text are given, only uri is
                    // sent.
                    if (fileUris == null) {
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", uri != null ? uri : text);
                        // Null or blank subject and title are left out.
                        if (subject != null && !StringsKt.isBlank(subject)) {
                            shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (title != null && !StringsKt.isBlank(title)) {
                            shareIntent.putExtra("android.intent.extra.TITLE", title);
                        }
                    } else if (fileUris.isEmpty()) {
                        // Reached only when "paths" was present but empty, since every non-empty
                        // path either yields a URI or throws.
                        throw new IOException("Error sharing files: No files found");
                    } else {
                        if (fileUris.size() == 1) {
                            String mimeTypeValue = "*/*";
                            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                                mimeTypeValue = (String) CollectionsKt.first(mimeTypes);
                            }

                            shareIntent.setAction("android.intent.action.SEND");
                            shareIntent.setType(mimeTypeValue);
                            shareIntent.putExtra("android.intent.extra.STREAM", (Parcelable) CollectionsKt.first(fileUris));

                        } else {
                            shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                            String mimeTypeValue = "*/*";
                            if (mimeTypes != null && !mimeTypes.isEmpty()) {
                                if (mimeTypes.size() == 1) {
                                    mimeTypeValue = (String) CollectionsKt.first(mimeTypes);
                                } else {
                                    // Falls back to a wildcard subtype when all types share a base type, else to */*
                                    String commonType = (String) CollectionsKt.first(mimeTypes);
                                    boolean sameBaseType = true;
                                    for (int i = 1; i < mimeTypes.size(); i++) {
                                        if (!Intrinsics.areEqual(commonType, mimeTypes.get(i))) {
                                            if (!ShareIntents.extractDomain(commonType).equals(ShareIntents.extractDomain(mimeTypes.get(i)))) {
                                                sameBaseType = false;
                                                break;
                                            }
                                            commonType = ShareIntents.extractDomain(mimeTypes.get(i)).concat("/*");
                                        }
                                    }
                                    if (sameBaseType) {
                                        mimeTypeValue = commonType;
                                    }
                                }
                            }
                            shareIntent.setType(mimeTypeValue);
                            // The URI list goes under EXTRA_STREAM as a parcelable array list.
                            shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", fileUris);
                        }
                        // In the file branch the "uri" argument is ignored; only text, subject and
                        // title are added.
                        if (text != null && !StringsKt.isBlank(text)) {
                            shareIntent.putExtra("android.intent.extra.TEXT", text);
                        }
                        if (subject != null && !StringsKt.isBlank(subject)) {
                            shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
                        }
                        if (title != null && !StringsKt.isBlank(title)) {
                            shareIntent.putExtra("android.intent.extra.TITLE", title);
                        }
                        // The read grant is on the inner share intent. The loop after
                        // createChooser adds explicit grants as well.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // The title doubles as the chooser heading and may be null.
                    Intent chooserIntent = Intent.createChooser(shareIntent, title);

                    // Every app that can receive the share gets read and write access to the files
                    if (fileUris != null) {
                        // The candidates come from resolving the chooser intent, and
                        // MATCH_DEFAULT_ONLY limits them to activities that accept the default
                        // category.
                        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resolveInfos) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            for (Uri fileUri : fileUris) {
                                activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                        }
                    }

                    // The call is answered as soon as the chooser starts.
                    activity.startActivity(chooserIntent);
                    result.success(null);
                    return;
                }
            }
            default:
                // Tells the Dart side that the method name is not handled by this plugin.
                result.notImplemented();
                return;
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        // Stores the application context from the engine binding.
        this.context = flutterPluginBinding.context;
        // The Dart side must use this exact channel name to reach this handler.
        MethodChannel methodChannel = new MethodChannel(flutterPluginBinding.messenger, "netvue_social_share");
        methodChannel.setMethodCallHandler(this);
        this.channel = methodChannel;
        // A fresh helper is created on each engine attachment.
        this.shareHelper = new ShareIntents();
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // Only the handler is removed; context and shareHelper keep their values.
        MethodChannel methodChannel = this.channel;
        if (methodChannel != null) {
            methodChannel.setMethodCallHandler(null);
        }
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // Casts to the concrete ActivityBindingImpl to read its activity field. Any other binding
        // implementation throws ClassCastException here.
        ActivityBindingImpl binding = (ActivityBindingImpl) activityPluginBinding;
        this.activity = binding.activity;
        // The listener is built around this plugin and is added on each activity attach.
        binding.addActivityResultListener(new ShareActivityResultListener(this));
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        // After a configuration change only the activity reference is refreshed; no listener is
        // added here.
        this.activity = ((ActivityBindingImpl) activityPluginBinding).activity;
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Until reattachment, the sharing calls that need an activity answer INVALID_STATUS.
        this.activity = null;
    }

    @Override
    public void onDetachedFromActivity() {
        // Clears the activity for good. The install checks still work because they use the
        // context.
        this.activity = null;
    }
}
