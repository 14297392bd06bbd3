/*
 * Gathers many unrelated callback implementations in one class, and the kind field picks the
 * branch where one method serves several roles. It covers opening file streams with directory and
 * file creation, creating and starting media codecs, signature lookup, cache writes and reads for
 * a device name and elevation settings, HTTP client pipeline hooks, logging of profile-install
 * results, module version resolution and flag-backed settings. The methods keep no state besides
 * the final kind.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import io.ktor.client.HttpClient;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class MultiKindHelper implements Dispatcher, DelayProvider, cq0, nj7, KeyFactoryProvider, n85, CommandCallback, yq6, a39, y62, ResultSupplier, ContextualSourceFactory
{
    /**
     * Shared instances for kinds 14, 12, 15 and 2; get2 returns the upload delay flag only for
     * kind 14.
     */
    public static final MultiKindHelper TYPE_2;
    public static final MultiKindHelper TYPE_12;
    public static final MultiKindHelper TYPE_14;
    public static final MultiKindHelper TYPE_15;
    // Selects which of the implemented behaviours a shared method performs.
    public final int kind;

    static {
        TYPE_14 = new MultiKindHelper(14);
        TYPE_12 = new MultiKindHelper(12);
        TYPE_15 = new MultiKindHelper(15);
        TYPE_2 = new MultiKindHelper(2);
    }

    public MultiKindHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Wraps creation by codec name in a trace section labelled with that name.
     */
    public static MediaCodec createCodec(xq6 configuration) throws IOException {
        String name = configuration.a.a;
        Trace.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Prepares the file described by target and opens a stream on it, wrapped in a
     * MultiRoleDelegate. When target.enabled is set and the options ask for overwrite without
     * read, the file at value is deleted and recreated. Otherwise the parent directory is made if
     * its helper is not enabled, and the file is created if absent. Each failure becomes a
     * FileException whose code names the step that failed.
     */
    public static MultiRoleDelegate openFileStream(AppServiceHelper target, LogFileOptions options) throws IOException, FileException {
        String parentPath = (String) target.holder;
        String streamPath = (String) target.cache;
        String filePath = (String) target.value;
        boolean overwrite = options.overwrite;
        boolean read = options.read;
        if (target.enabled) {
            if (!read && overwrite) {
                filePath.getClass();
                File file = new File(filePath);
                // delete counts as successful when the file did not exist, and createNewFile is
                // skipped when the file still exists, so both flags are true in those cases.
                boolean delete = (!file.exists() || file.delete()) ? true : false;
                filePath.getClass();
                File file2 = new File(filePath);
                boolean exists = file2.exists();
                boolean createNewFile = exists ? true : file2.createNewFile();
                if (!delete || !createNewFile) {
                    throw new FileException(FileErrorCode.OverwriteFailed, Strings.appendAndBuild(new StringBuilder("Failed to override(deleted:").append(delete).append(", recreated:").append(createNewFile).append(") file: "), streamPath, "!"));
                }
            }
        } else {
            AppServiceHelper parent = new AppServiceHelper(parentPath);
            if (!parent.enabled) {
                String parentDir = (String) parent.value;
                parentDir.getClass();
                File file3 = new File(parentDir);
                if (file3.mkdirs()) {
                    AppHelper.debugLazy(new PathLogMessage(parent, 21));
                } else {
                    throw new FileException(FileErrorCode.MakeDirsFailed, Strings.concat("Make dirs failed: ", parentPath, "!"));
                }
            }
            filePath.getClass();
            File file4 = new File(filePath);
            if (!file4.exists() && !file4.createNewFile()) {
                throw new FileException(FileErrorCode.AccessDenied, Strings.concat("Failed to create file: ", streamPath, "!"));
            }
        }
        MultiRoleDelegate wrapper = new MultiRoleDelegate();
        Object stream;
        // Read takes precedence over overwrite: read opens an input stream, overwrite truncates
        // the file, and otherwise output is appended to the existing content.
        if (read) {
            stream = new FileInputStream(streamPath);
        } else if (overwrite) {
            stream = new FileOutputStream(streamPath);
        } else {
            stream = new FileOutputStream(streamPath, true);
        }
        wrapper.delegate = stream;
        return wrapper;
    }

    @Override
    public r78 authenticate(ba8 route, n88 response) {
        return null;
    }

    @Override
    public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // With a null provider the platform's provider search decides; otherwise the given
        // provider must supply the algorithm.
        if (provider == null) {
            return Signature.getInstance(algorithm);
        }
        return Signature.getInstance(algorithm, provider);
    }

    @Override
    public void writeToCache(Object payload, DeviceInfo authHandler, DevicePropertyParserContext delayProvider) {
        // kind 0 writes a device name from a NamedCode; every other kind writes elevation settings
        // from a ShadowConfig.
        switch (this.kind) {
            case 0:
                NamedCode alternateDeviceTypes = (NamedCode) payload;
                authHandler.getClass();
                long requestTime = delayProvider.requestTimeMs;
                int priority = delayProvider.priority;
                String id = authHandler.id;
                AppHelper.debugLazy(new NameLogMessage(id, this, alternateDeviceTypes, 1));
                Iterator it = authHandler.entries.iterator();
                while (it.hasNext()) {
                    ThrottledCache value = (ThrottledCache) it.next();
                    // An entry is updated only if it has the matching type, accepts the request
                    // priority and is stale by either timestamp rule. Example: lastUpdate 100 with
                    // context timestamp 150 qualifies whatever requestTime is, while lastUpdate
                    // 200 qualifies only if latestTimestamp is at most requestTime.
                    if ((value instanceof ParsedValueReader) && value.isAcceptable(priority) && (value.lastUpdate < delayProvider.timestamp || value.latestTimestamp <= requestTime)) {
                        ((ParsedValueReader) value).update(alternateDeviceTypes.name);
                        // Records the request's priority and time on the entry after each update.
                        value.raiseMinVersion(priority);
                        value.raiseLatestTimestamp(requestTime);
                    }
                }
                return;
            default:
                ShadowConfig elevationControl2 = (ShadowConfig) payload;
                authHandler.getClass();
                long requestTime2 = delayProvider.requestTimeMs;
                int priority2 = delayProvider.priority;
                Iterator it2 = authHandler.entries.iterator();
                while (it2.hasNext()) {
                    ThrottledCache value2 = (ThrottledCache) it2.next();
                    if ((value2 instanceof BuzzerDeviceHandler) && value2.isAcceptable(priority2) && (value2.lastUpdate < delayProvider.timestamp || value2.latestTimestamp <= requestTime2)) {
                        ((BuzzerDeviceHandler) value2).update(new ElevationControl(Boolean.valueOf(elevationControl2.enabled), Long.valueOf(elevationControl2.timeoutMillis)));
                        value2.raiseMinVersion(priority2);
                        value2.raiseLatestTimestamp(requestTime2);
                    }
                }
                return;
        }
    }

    @Override
    public zq6 g(xq6 configuration) throws IOException {
        // Creates, configures and starts a codec, each step in its own trace section. If configure
        // or start throws after creation, the codec is released before the exception propagates.
        // The outer catch rethrows any throwable unchanged, without wrapping it.
        try {
            MediaCodec mediaCodec = null;
            try {
                mediaCodec = createCodec(configuration);
                Trace.beginSection("configureCodec");
                mediaCodec.configure(configuration.b, configuration.d, configuration.e, 0);
                Trace.endSection();
                Trace.beginSection("startCodec");
                mediaCodec.start();
                Trace.endSection();
                return new FirebaseInstallationsTokenProvider(mediaCodec);
            } catch (IOException | RuntimeException e) {
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw e;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public io.ktor.util.AttributeKey getKey() {
        return da5.c;
    }

    @Override
    public void h(Object obj, HttpClient client) {
        da5 telemetryConfig = (da5) obj;
        telemetryConfig.getClass();
        client.getClass();
        // Registers an interceptor at the send codec stage that carries the telemetry
        // configuration and the client.
        client.z.h(PipelineStageSet.sendCodecStage, new g85(telemetryConfig, client, null, 1));
    }

    @Override
    public void readFromCache(DeviceInfo authHandler, Set set, Object baseRequest, DevicePropertyParserContext delayProvider) {
        // kind 0 reads the name into a NamedCode; other kinds read elevation settings into a
        // ShadowConfig.
        switch (this.kind) {
            case 0:
                NamedCode alternateDeviceTypes = (NamedCode) baseRequest;
                authHandler.getClass();
                set.getClass();
                String id = authHandler.id;
                ArrayList arrayList = new ArrayList();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ParsedValueReader) {
                        arrayList.add(next);
                    }
                }
                // Each matching reader overwrites name, so with several readers the last one in
                // the set's iteration order sets the value.
                Iterator readers = (arrayList).iterator();
                while (readers.hasNext()) {
                    Object entry = readers.next();
                    ThrottledCache cacheEntry = (ParsedValueReader) entry;
                    cacheEntry.getClass();
                    id.getClass();
                    alternateDeviceTypes.name = (String) cacheEntry.cachedValue;
                }
                AppHelper.debugLazy(new NameLogMessage(id, this, alternateDeviceTypes, 0));
                return;
            default:
                ShadowConfig elevationControl2 = (ShadowConfig) baseRequest;
                authHandler.getClass();
                set.getClass();
                String id2 = authHandler.id;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = set.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (next2 instanceof BuzzerDeviceHandler) {
                        arrayList2.add(next2);
                    }
                }
                Iterator handlers = (arrayList2).iterator();
                while (handlers.hasNext()) {
                    Object entry2 = handlers.next();
                    ThrottledCache cacheEntry2 = (BuzzerDeviceHandler) entry2;
                    cacheEntry2.getClass();
                    id2.getClass();
                    ElevationControl elevationControl3 = (ElevationControl) cacheEntry2.cachedValue;
                    Boolean cachedEnabled;
                    // A cached field replaces the request's value only when both the cached
                    // ElevationControl and that field are non-null; otherwise the request keeps
                    // its current value.
                    elevationControl2.enabled = (elevationControl3 == null || (cachedEnabled = elevationControl3.enabled) == null) ? elevationControl2.enabled : cachedEnabled.booleanValue();
                    Long cachedTimeout;
                    elevationControl2.timeoutMillis = (elevationControl3 == null || (cachedTimeout = elevationControl3.timeoutMillis) == null) ? elevationControl2.timeoutMillis : cachedTimeout.longValue();
                    // Reports the message and returns after the first handler, so at most one
                    // handler's cache is read.
                    Assertions.report("Please call DeviceController.sendBuzzerCommand instead!");
                    return;
                }
                return;
        }
    }

    @Override
    public void onClosed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onMessage(int code, Object obj) {
        String message = "";
        // Codes without a case, such as 9, leave the message empty.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are logged as errors with obj cast to Throwable, so for them obj must be a
        // Throwable or null; every other code is logged at debug level.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    @Override
    public Object m(ConfigBlock block) {
        block.invoke(new uq9(8));
        return new da5();
    }

    @Override
    public gs n(Context context, String moduleId, VersionResolver versionFilter) {
        // findVersion is tried first, and a non-zero result goes into b with c set to 1. Otherwise
        // the latest version goes into a, and c becomes -1 only when that version is non-zero, so
        // c keeps its gs default when both lookups return 0. Example: 0 then 5 gives a=5 and c=-1.
        gs resultWrapper = new gs();
        int findVersion = versionFilter.findVersion(context, moduleId, true);
        resultWrapper.b = findVersion;
        if (findVersion != 0) {
            resultWrapper.c = 1;
            return resultWrapper;
        }
        int findLatestVersion = versionFilter.findLatestVersion(context, moduleId);
        resultWrapper.a = findLatestVersion;
        if (findLatestVersion != 0) {
            resultWrapper.c = -1;
        }
        return resultWrapper;
    }

    @Override
    public void o(HttpClient client, SuspendLambdaBase suspendLambdaBase) {
        FlowEmitter coroutine = (FlowEmitter) suspendLambdaBase;
        client.getClass();
        // Installs a handler holding the caller's coroutine at the state codec stage;
        // suspendLambdaBase must be a FlowEmitter or the cast fails.
        client.z.h(PipelineStageSet.stateCodecStage, new RequestHandler5(coroutine, null, 5));
    }

    @Override
    public Task p(Object obj) {
        Bundle bundle = (Bundle) obj;
        int code = ca8.h;
        // A bundle that has the google.messenger key yields a completed task with a null result;
        // any other bundle, null included, is returned as the result.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    @Override
    public Object t(SocketConnection connectionChecker) {
        // kind 13 builds a q4b from the t37 component; every other kind returns a new
        // RequestContext(0).
        switch (kind) {
            case 13:
                t37 localTransportFactory = (t37) connectionChecker.a(t37.class);
                return new q4b(localTransportFactory);
            default:
                xu1 resourceChecker = (xu1) connectionChecker.a(xu1.class);
                return new RequestContext(0);
        }
    }

    @Override
    public Object y() {
        // Each call returns a new empty deque.
        return new ArrayDeque();
    }

    @Override
    public Object get2() {
        // kind 14 returns the initial upload delay flag as a Long with default 15000. Other kinds
        // read the daily real-time event limit, default 1, and narrow it to an int, which drops
        // the high bits of values beyond int range.
        switch (kind) {
            case 14:
                List list = (List) Flags.a;
                SingletonProvider.INSTANCE.get();
                return (Long) SharedConfig.defaultSettings.e(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
            default:
                List list2 = (List) Flags.a;
                SingletonProvider.INSTANCE.get();
                return Integer.valueOf((int) ((Long) SharedConfig.defaultSettings.e(18, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L).get()).longValue());
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // as it is. The declared return value is never produced, which lets callers write throw
        // rethrowUnchecked(th).
        throw (T) thrown;
    }
}
