package unnamed;

import kotlin.io.CloseableKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.text.StringsKt;

public final class MediaLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object input;
    /**
     * PlayerSession whose scope launches the follow-up coroutine.
     */
    public Object result;
    public final Object extra;
    /**
     * Passed unchanged to the follow-up coroutine.
     */
    public final long timeMillis;

    // canonical constructor
    public MediaLoadCoroutine(Object input, Object result, Object extra, long timeMillis, Continuation completion, int caseIndex) {
        // Arity 2 matches the Function2 pair of scope and continuation.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.input = input;
        this.result = result;
        this.extra = extra;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object input = this.input;
        switch (caseIndex) {
            default:
                // Builds a fresh copy that keeps input, result, extra and timeMillis, with
                // caseIndex fixed at 2.
                return new MediaLoadCoroutine((UrlMediaSource) input, (PlayerSession) this.result, (PlayerSession) extra, timeMillis, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ContextProvider scope = (ContextProvider) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (caseIndex) {
            default:
                ((MediaLoadCoroutine) create(scope, continuation)).invokeSuspend(unit);
                // invokeSuspend runs on the copy, its return value is discarded, and Unit is
                // returned.
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int caseIndex = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object input = this.input;
            switch (caseIndex) {
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the value this coroutine resumed with carries a failure, before
                    // any I/O starts.
                    ByteUtilsKt.throwIfFailure(o);
                    UrlMediaSource source = (UrlMediaSource) input;
                    boolean isLocal = source.isLocal;
                    String urlString = source.url;
                    String path;
                    if (isLocal) {
                        path = StringsKt.removePrefix(urlString, "file://");
                    } else {
                        // URI.create throws IllegalArgumentException on a malformed string, and
                        // toURL throws when the URI is not absolute.
                        URL url = URI.create(urlString).toURL();
                        url.getClass();
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        InputStream input1 = url.openStream();
                        try {
                            byte[] buffer = new byte[4096];
                            // Reads in 4096-byte chunks; a read result of 0 or -1 ends the loop.
                            while (true) {
                                int read = input1.read(buffer);
                                Integer integer = read;
                                if (read <= 0) integer = null;
                                if (integer == null) break;
                                output.write(buffer, 0, integer.intValue());
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(input1, e);
                            }
                        }
                        input1.close();
                        byte[] bytes = output.toByteArray();
                        bytes.getClass();
                        // The file is named with the prefix "sound" and an empty suffix.
                        // deleteOnExit removes it only when the JVM exits, so the file outlives
                        // this coroutine.
                        File file = File.createTempFile("sound", "");
                        FileOutputStream fileOutput = new FileOutputStream(file);
                        try {
                            fileOutput.write(bytes);
                            file.deleteOnExit();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(fileOutput, e);
                            }
                        }
                        fileOutput.close();
                        path = file.getAbsolutePath();
                        path.getClass();
                    }
                    PlayerSession session = (PlayerSession) this.result;
                    PlayerScope scope = session.scope;
                    Dispatchers dispatcher = Dispatchers.INSTANCE;
                    // Launched on the session's scope using DispatcherSource.dispatcher, so the
                    // follow-up runs apart from this body, which returns Unit right away.
                    BuildersKt.launch(scope, DispatcherSource.dispatcher, CoroutineStart.DEFAULT, new DownloadSoundCoroutine(session, path, (PlayerSession) extra, (UrlMediaSource) input, this.timeMillis, null));
                    return unit;
                }
            }
        } catch (Throwable e) {
            // Any exception, checked ones from the I/O included, is rethrown unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
