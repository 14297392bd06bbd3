package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.JobKt;
import okio.Okio;
import okio.Source;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Reflection;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothGatt;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Surface;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.ReentrantLock;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoTrack;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

/**
 * Copies a file into the device's shared media collection (the album), with the MIME type the caller
 * gives or the one its extension names. (Case 2 of TaskCoroutine2, moved out of that merged class.)
 */
public final class MediaStoreSaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public Object primary;
    public final Object secondary;

    public MediaStoreSaveTask(Object primary, Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseId = this.caseId;
        Object secondary = this.secondary;
        switch (caseId) {
            case 2:
                return new MediaStoreSaveTask((String) this.primary, (String) secondary, continuation, 2);
            default:
                throw new IllegalStateException("MediaStoreSaveTask has no case " + caseId);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 2:
                {
                    ((MediaStoreSaveTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException("MediaStoreSaveTask has no case " + caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        switch (caseId) {
                case 2:
                    {
                        // Copies the file into the shared media collection.
                        String path = (String) this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Context context = SdkContextHolder.getContext();
                        if (context != null) {
                            File file = new File(path);
                            String name = file.getName();
                            String mimeType = (String) secondary;
                            // The extension is lowercased with Locale.ROOT, so "CLIP.MP4" maps the
                            // same as "clip.mp4" under any device locale. A path without a dot
                            // gives null and falls back to application/octet-stream.
                            path.getClass();
                            String extension;
                            if (StringsKt.contains(name, ".", false)) {
                                extension = StringsKt.substringAfterLast(name, ".", name).toLowerCase(Locale.ROOT);
                                extension.getClass();
                            } else {
                                extension = null;
                            }
                            String lookupExtension;
                            if (StringsKt.contains(path, ".", false)) {
                                lookupExtension = StringsKt.substringAfterLast(path, ".", path).toLowerCase(Locale.ROOT);
                                lookupExtension.getClass();
                            } else {
                                lookupExtension = null;
                            }
                            String detectedType;
                            if (lookupExtension != null) {
                                // This initial value is what "ai" and "eps" keep, since their
                                // branches only break.
                                detectedType = "application/postscript";
                                switch (lookupExtension) {
                                    case "7z":
                                        detectedType = "application/x-7z-compressed";
                                        break;
                                    case "ai":
                                        break;
                                    case "bz":
                                        detectedType = "application/x-gzip2";
                                        break;
                                    case "dv":
                                        detectedType = "video/x-dv";
                                        break;
                                    case "gz":
                                        detectedType = "application/x-gzip";
                                        break;
                                    case "js":
                                        detectedType = "text/javascript";
                                        break;
                                    case "pl":
                                        detectedType = "text/x-perl";
                                        break;
                                    case "py":
                                        detectedType = "text/x-python";
                                        break;
                                    case "rb":
                                        detectedType = "text/x-ruby";
                                        break;
                                    case "sh":
                                        detectedType = "text/x-shellscript";
                                        break;
                                    case "ts":
                                        detectedType = "video/mp2t";
                                        break;
                                    case "wm":
                                        detectedType = "video/x-ms-wmv";
                                        break;
                                    case "avi":
                                        detectedType = "video/x-msvideo";
                                        break;
                                    case "bmp":
                                        detectedType = "image/x-ms-bmp";
                                        break;
                                    case "css":
                                        detectedType = "text/css";
                                        break;
                                    case "doc":
                                        detectedType = "application/vnd.ms-word";
                                        break;
                                    case "eps":
                                        break;
                                    case "flv":
                                        detectedType = "video/x-flv";
                                        break;
                                    case "gif":
                                        detectedType = "image/gif";
                                        break;
                                    case "gz2":
                                        detectedType = "application/x-gzip2";
                                        break;
                                    case "htm":
                                        detectedType = "text/html";
                                        break;
                                    case "jpg":
                                        detectedType = "image/jpeg";
                                        break;
                                    case "mid":
                                        detectedType = "audio/midi";
                                        break;
                                    case "mkv":
                                        detectedType = "video/x-matroska";
                                        break;
                                    case "mp3":
                                        detectedType = "audio/mpeg";
                                        break;
                                    case "mp4":
                                        detectedType = "video/mp4";
                                        break;
                                    case "mov":
                                        detectedType = "video/quicktime";
                                        break;
                                    case "mpe":
                                        detectedType = "video/mpeg";
                                        break;
                                    case "odt":
                                        detectedType = "application/vnd.oasis.opendocument.text";
                                        break;
                                    case "ogg":
                                        detectedType = "audio/ogg";
                                        break;
                                    case "pdf":
                                        detectedType = "application/pdf";
                                        break;
                                    case "php":
                                        detectedType = "text/x-php";
                                        break;
                                    case "png":
                                        detectedType = "image/png";
                                        break;
                                    case "pps":
                                        detectedType = "application/vnd.ms-powerpoint";
                                        break;
                                    case "ppt":
                                        detectedType = "application/vnd.ms-powerpoint";
                                        break;
                                    case "psd":
                                        detectedType = "image/vnd.adobe.photoshop";
                                        break;
                                    case "rar":
                                        detectedType = "application/x-rar";
                                        break;
                                    case "rtf":
                                        detectedType = "text/rtf";
                                        break;
                                    case "sql":
                                        detectedType = "text/x-sql";
                                        break;
                                    case "swf":
                                        detectedType = "application/x-shockwave-flash";
                                        break;
                                    case "tar":
                                        detectedType = "application/x-tar";
                                        break;
                                    case "tbz":
                                        detectedType = "application/x-gzip2";
                                        break;
                                    case "tga":
                                        detectedType = "image/x-targa";
                                        break;
                                    case "tgz":
                                        detectedType = "application/x-gzip";
                                        break;
                                    case "tif":
                                        detectedType = "image/tiff";
                                        break;
                                    case "txt":
                                        detectedType = "text/plain";
                                        break;
                                    case "wav":
                                        detectedType = "audio/wav";
                                        break;
                                    case "wma":
                                        detectedType = "audio/x-ms-wma";
                                        break;
                                    case "xls":
                                        detectedType = "application/vnd.ms-excel";
                                        break;
                                    case "xml":
                                        detectedType = "application/xml";
                                        break;
                                    case "zip":
                                        detectedType = "application/zip";
                                        break;
                                    case "html":
                                        detectedType = "text/html";
                                        break;
                                    case "java":
                                        detectedType = "text/x-java-source";
                                        break;
                                    case "jpeg":
                                        detectedType = "image/jpeg";
                                        break;
                                    case "mp4a":
                                        detectedType = "audio/mp4";
                                        break;
                                    case "mpeg":
                                        detectedType = "video/mpeg";
                                        break;
                                    case "rtfd":
                                        detectedType = "text/rtfd";
                                        break;
                                    case "tiff":
                                        detectedType = "image/tiff";
                                        break;
                                    default:
                                        detectedType = "application/octet-stream";
                                        break;
                                }
                            } else {
                                detectedType = "application/octet-stream";
                            }
                            // The caller's type is only used when the extension is not recognised.
                            if (!detectedType.equals("application/octet-stream") || mimeType == null) {
                                // For example, a ".jpg" path passed with "image/png" is stored as
                                // image/jpeg. An unlisted ".heic" path keeps a caller-supplied
                                // "image/heic", and becomes application/octet-stream only when the
                                // caller passed null.
                                mimeType = detectedType;
                            }
                            if (name == null) {
                                name = String.valueOf(System.currentTimeMillis());
                            }
                            int sdkInt = Build.VERSION.SDK_INT;
                            String appLabel = "unknown";
                            Uri uri;
                            // From Android 10 the file goes through MediaStore instead of a direct
                            // path. Types starting with "video" go into the video collection, types
                            // starting with "image" and an unknown type (application/octet-stream, as a
                            // downloaded file named by its hash has) into the images collection and
                            // every other type into the downloads collection.
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                Uri collection = StringsKt.startsWith(mimeType, "video", false)
                                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                        : StringsKt.startsWith(mimeType, "image", false) || mimeType.equals("application/octet-stream")
                                        ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                                ContentValues values = new ContentValues();
                                values.put("_display_name", name);
                                // Only image and video types get a mime type and a relative path.
                                // Any other type is inserted into its collection with only a
                                // display name.
                                if (StringsKt.startsWith(mimeType, "image", false)) {
                                    values.put("mime_type", mimeType);
                                    String directory = Environment.DIRECTORY_PICTURES;
                                    String separator = File.separator;
                                    Context labelContext = SdkContextHolder.getContext();
                                    if (labelContext != null) {
                                        String label = labelContext.getApplicationInfo()
                                                .loadLabel(labelContext.getPackageManager()).toString();
                                        if (label != null) {
                                            appLabel = label;
                                        }
                                    }
                                    // The folder is the app's label under Pictures, or "unknown"
                                    // when no context or label is found. For example, an app
                                    // labelled "Cam" saves to Pictures/Cam.
                                    values.put("relative_path", directory + separator + appLabel);
                                } else if (StringsKt.startsWith(mimeType, "video", false)) {
                                    values.put("mime_type", mimeType);
                                    String directory = Environment.DIRECTORY_MOVIES;
                                    String separator = File.separator;
                                    Context labelContext = SdkContextHolder.getContext();
                                    if (labelContext != null) {
                                        String label = labelContext.getApplicationInfo()
                                                .loadLabel(labelContext.getPackageManager()).toString();
                                        if (label != null) {
                                            appLabel = label;
                                        }
                                    }
                                    values.put("relative_path", directory + separator + appLabel);
                                }
                                // Insert can return null, and the following check then throws
                                // before any bytes are copied.
                                uri = context.getContentResolver().insert(collection, values);
                                uri.getClass();
                            } else {
                                // Before Android 10 the file is written straight into external storage.
                                String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                                String separator = File.separator;
                                String directory = Environment.DIRECTORY_PICTURES;
                                Context labelContext = SdkContextHolder.getContext();
                                if (labelContext != null) {
                                    String label = labelContext.getApplicationInfo().loadLabel(labelContext.getPackageManager())
                                            .toString();
                                    if (label != null) {
                                        appLabel = label;
                                    }
                                }
                                // The directory is always Pictures/<label> under external storage,
                                // whatever the media type.
                                String dirPath = StringFormat.concat(absolutePath, separator, directory, separator, appLabel);
                                File dir = new File(dirPath);
                                if (!dir.exists()) {
                                    // mkdir creates only the last path element, so the Pictures
                                    // folder itself must already exist.
                                    dir.mkdir();
                                }
                                // The file's name, which already carries its extension, is the
                                // target file name.
                                String fileName = name;
                                uri = Uri.fromFile(new File(dir, fileName));
                                uri.getClass();
                            }
                            OutputStream stream = context.getContentResolver().openOutputStream(uri);
                            stream.getClass();
                            try {
                            FileInputStream input = new FileInputStream(file);
                            try {
                            // Copies in 10 KB chunks. A read returning 0 or -1 ends the copy.
                            byte[] buffer = new byte[10240];
                            while (true) {
                                int read = input.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            stream.flush();
                            } finally {
                            input.close();
                            }
                            } finally {
                            stream.close();
                            }
                            // Asks the media scanner to index the written file so it appears in
                            // gallery apps.
                            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                            return unit;
                        }
                        ErrorLogHelper.error("Example SDK not initialized");
                        // Returns null rather than Unit when the SDK has no context, which a
                        // caller can use to tell that nothing was saved.
                        return null;
                    }
                default:
                    throw new IllegalStateException("MediaStoreSaveTask has no case " + caseId);
        }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
