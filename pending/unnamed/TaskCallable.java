/*
 * Runs one of several unrelated jobs, picked by kind, when a caller invokes call(); first and
 * second hold the two inputs, and each branch casts them to the types it needs. Kind 0 initializes
 * the Flutter loader and returns file and cache paths, kind 1 loads results for a key under a
 * trace handle, kinds 2 to 4 query a measurement service, and any other kind fetches a snapshot
 * and returns null. The constructors only store fields, so a wrong pairing of kind and argument
 * types shows up as a ClassCastException inside call().
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.logging.Level;

public final class TaskCallable implements Callable {
    /**
     * Selects the switch branch in call(); any value outside 0 to 4 takes the default snapshot
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Builds a kind 4 task; second is checked for null before it is stored, while first is not
     * checked.
     */
    public TaskCallable(MeasurementService second, AnalyticsEvent first) {
        this.kind = 4;
        this.first = first;
        Objects.requireNonNull(second);
        this.second = second;
    }

    @Override
    public final Object call() throws u37 {
        int kind = this.kind;
        String instanceId = null;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                FlutterLoader loader = (FlutterLoader) second;
                Context context = (Context) first;
                // The section opened here is closed on both the normal path and the failure path
                // below.
                TraceSections.beginSectionSafe("FlutterLoader initTask");
                PathInfo paths;
                try {
                    FlutterLoader.access$000(loader, context);
                    try {
                        loader.flutterJNI.loadLibrary(context);
                    } catch (UnsatisfiedLinkError e) {
                        if (!e.toString().contains("couldn't find \"libflutter.so\"")
                                && !e.toString().contains("dlopen failed: library \"libflutter.so\" not found")) {
                            throw e;
                        }
                        String property = System.getProperty("os.arch");
                        File fileFromPath = loader.getFileFromPath(loader.flutterApplicationInfo.d);
                        String[] files = fileFromPath.list();
                        ArrayList libraryPaths = new ArrayList<>();
                        // For each supported ABI, collects one candidate path of the form
                        // splitDir!<sep>lib<sep>abi for every split APK, then one for the base
                        // sourceDir when it is non-empty. For example, with two ABIs, no splits
                        // and a sourceDir, the list gets two entries.
                        for (String abi : Build.SUPPORTED_ABIS) {
                            String separator = File.separator;
                            String suffix = "!" + separator + "lib" + separator + abi;
                            String[] splitSourceDirs = context.getApplicationInfo().splitSourceDirs;
                            ArrayList splitPaths = new ArrayList<>();
                            if (splitSourceDirs != null) {
                                int length = splitSourceDirs.length;
                                for (int i = 0; i < length; i++) {
                                    splitPaths.add(splitSourceDirs[i] + suffix);
                                }
                                libraryPaths.addAll(splitPaths);
                            }
                            String sourceDir = context.getApplicationInfo().sourceDir;
                            if (sourceDir != null && !sourceDir.isEmpty()) {
                                libraryPaths.add(sourceDir + suffix);
                            }
                        }
                        // The message states the CPU architecture, whether the native library
                        // directory exists along with its file list, and the collected paths when
                        // any were found.
                        String message = new StringBuilder()
                                .append("Could not load libflutter.so this is possibly because the application is running on an architecture that Flutter Android does not support (e.g. x86) see https://docs.flutter.dev/deployment/android#what-are-the-supported-target-architectures for more detail.\nApp is using cpu architecture: ")
                                .append(property).append(", and the native libraries directory (with path ")
                                .append(fileFromPath.getAbsolutePath()).append(") ")
                                .append(fileFromPath.exists()
                                ? "contains the following files: " + Arrays.toString(files) : "does not exist")
                                .append(libraryPaths.isEmpty() ? ""
                                : ", and the split and source libraries directory (with path(s) " + libraryPaths + ")")
                                .append(".").toString();
                        throw new UnsupportedOperationException(message, e);
                    }
                    // The refresh rate update and the background InitRunnable only run once the
                    // native library has loaded.
                    loader.flutterJNI.updateRefreshRate();
                    loader.executorService.execute(new InitRunnable(this, 14));
                    String fileDir = PathUtils.getFilesDir(context);
                    String fileDir2 = PathUtils.getCacheDirectory(context);
                    // The data directory result is discarded; only the files and cache directories
                    // go into PathInfo.
                    PathUtils.getDataDirectory(context);
                    paths = new PathInfo(fileDir, fileDir2);
                } catch (Throwable e) {
                    // A failure in endSection is attached to the original error as suppressed, so
                    // the first cause is what propagates.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return paths;
            }
            case 1: {
                SuspendTaskLoader loader = (SuspendTaskLoader) first;
                ResourceKey key = (ResourceKey) second;
                HashMap map = TraceHandle.HANDLES;
                TraceSupport.init();
                int flags = TraceFlags.FLAGS;
                TraceSupport.init();
                TraceHandle traceHandle;
                if (!Boolean.parseBoolean("")) {
                    traceHandle = TraceHandles.NOOP;
                } else {
                    // Handles are cached by name in the shared HANDLES map and created on first
                    // use.
                    HashMap handles = TraceHandle.HANDLES;
                    if (handles.get("detectorTaskWithResource#run") == null) {
                        handles.put("detectorTaskWithResource#run", new TraceHandle("detectorTaskWithResource#run"));
                    }
                    traceHandle = (TraceHandle) handles.get("detectorTaskWithResource#run");
                }
                traceHandle.begin();
                List results;
                try {
                    results = loader.loader.load(key);
                } catch (Throwable e) {
                    try {
                        traceHandle.close();
                    } catch (Throwable closeError) {
                        // The close failure is attached as suppressed through reflection, and any
                        // failure of that reflective call is dropped so the load error still
                        // propagates.
                        try {
                            Object[] arguments = {closeError};
                            Class[] parameterTypes = {Throwable.class};
                            Throwable.class.getDeclaredMethod("addSuppressed", parameterTypes).invoke(e, arguments);
                        } catch (Exception ignored) {}
                    }
                    throw e;
                }
                traceHandle.close();
                return results;
            }
            case 2: {
                AppMeasurementWrapper wrapper = (AppMeasurementWrapper) second;
                // Initialization must come before reading sink, and requireSink runs before the
                // lookup on it.
                wrapper.service.ensureInitialized();
                MeasurementSink sink = wrapper.service.sink;
                MeasurementService.requireSink(sink);
                return sink.lookup((String) first);
            }
            case 3: {
                AppMeasurementWrapper wrapper = (AppMeasurementWrapper) second;
                wrapper.service.ensureInitialized();
                AnalyticsEvent event = (AnalyticsEvent) first;
                // The bundle is fetched by the event name and wrapped in a BundleResult.
                Bundle bundle = wrapper.service.fetchBundle(event.name);
                return new BundleResult(bundle);
            }
            case 4: {
                AnalyticsEvent event = (AnalyticsEvent) first;
                String name = event.name;
                ObjectChecks.requireNonEmpty(name);
                MeasurementService service = (MeasurementService) second;
                ConsentSettings settings = service.getSettings(name);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                // An id is created only when both the stored settings for this name and the
                // event's own consent, passed through sample, grant analytics storage; otherwise a
                // warning is logged and null is returned.
                if (settings.isGranted(analyticsStorage) && ConsentSettings.sample(100, event.consentSettings).isGranted(analyticsStorage)) {
                    instanceId = service.createInstance(event).getAppInstanceId();
                } else {
                    service.getLogger().warnings.warn("Analytics storage consent denied. Returning null app instance id");
                }
                return instanceId;
            }
            default: {
                SnapshotTask task = (SnapshotTask) first;
                Snapshot snapshot = (Snapshot) second;
                SnapshotStore store = (SnapshotStore) task.store;
                // Each fetch request gets a fresh one-element filter array.
                SnapshotFilter[] filters = {new SnapshotFilter(15)};
                try {
                    SnapshotHandle handle = (SnapshotHandle) store.provider.get();
                    Uri uri = (Uri) task.uri;
                    SnapshotRequest request = new SnapshotRequest(snapshot);
                    request.filters = filters;
                    Void ignored = (Void) handle.fetch(uri, request);
                } catch (IOException | RuntimeException e) {
                    Logs.log(Level.WARNING, store.getName(), e, "Failed to update snapshot for %s flags may be stale.",
                            (String) task.label);
                }
                return null;
            }
        }
    }

    /**
     * Argument order is second, first, kind, which differs from the other constructors.
     */
    public TaskCallable(Object second, Object first, int kind){
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores kind, first and second in that order; flag is not stored.
     */
    public TaskCallable(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
