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
 * Writes bytes into a file (a cache file to share or save) and answers the file. (Case 5 of
 * TaskCoroutine2, moved out of that merged class.)
 */
public final class CacheFileWriteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public Object primary;
    public final Object secondary;

    public CacheFileWriteTask(Object primary, Object secondary, Continuation continuation, int caseId) {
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
            case 5:
                return new CacheFileWriteTask((File) this.primary, (byte[]) secondary, continuation, 5);
            default:
                throw new IllegalStateException("CacheFileWriteTask has no case " + caseId);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 5:
                return ((CacheFileWriteTask) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("CacheFileWriteTask has no case " + caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        switch (caseId) {
                case 5:
                    {
                        File target = (File) this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        OutputStream fileOut = null;
                        okio.BufferedSink sink = null;
                        Source source = null;
                        try {
                            // Closing the buffered sink also closes the stream it wraps, and the
                            // later close of fileOut then has no further effect.
                            fileOut = new FileOutputStream(target);
                            sink = Okio.buffer(Okio.sink(fileOut));
                            source = Okio.source(new ByteArrayInputStream((byte[]) secondary));
                            sink.writeAll(source);
                            sink.flush();
                        } catch (IOException e) {
                            // A write failure is logged and passed on, so no empty or partly
                            // written file is returned.
                            Log.w("Fluwx", "failed to create cache files");
                            throw e;
                        } finally {
                            if (sink != null) {
                                sink.close();
                            }
                            if (source != null) {
                                source.close();
                            }
                            if (fileOut != null) {
                                fileOut.close();
                            }
                        }
                        // The File is returned only when the write succeeded.
                        return target;
                    }
                default:
                    throw new IllegalStateException("CacheFileWriteTask has no case " + caseId);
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
