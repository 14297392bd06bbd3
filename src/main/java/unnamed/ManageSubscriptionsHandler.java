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
import kotlinx.coroutines.CoroutineStart;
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
 * showManagerSubscriptions of nv_payment_manager (BillingPlugin): opens the store's subscription
 * management for the platform the call names, on the main thread; answers the launched job, or false
 * when the platform could not be read or the launch failed. (Case 12 of TaskCoroutine2, moved out of
 * that merged class.)
 */
public final class ManageSubscriptionsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public Object primary;
    public final Object secondary;

    public ManageSubscriptionsHandler(Object secondary, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondary = secondary;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int caseId = this.caseId;
        Object secondary = this.secondary;
        switch (caseId) {
            case 12:
                {
                    ManageSubscriptionsHandler task = new ManageSubscriptionsHandler((BillingPlugin) secondary, continuation, 12);
                    task.primary = value;
                    return task;
                }
            default:
                throw new IllegalStateException("ManageSubscriptionsHandler has no case " + caseId);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 12:
                return ((ManageSubscriptionsHandler) create(receiver, (Continuation) continuation)).invokeSuspend(unit);
            default:
                throw new IllegalStateException("ManageSubscriptionsHandler has no case " + caseId);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object secondary = this.secondary;
        switch (caseId) {
                case 12:
                    {
                        BillingLogger logger = ((BillingPlugin) secondary).fkbLogger;
                        Object arguments = this.primary;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        Object launched;
                        try {
                            Map args = (Map) arguments;
                            String platformName = (String) (args != null ? args.get("platform") : null);
                            String groupId = (String) (args != null ? args.get("subscriptionGroupID") : null);
                            ProtocolTypeCompanion parser = StoreKey.Companion;
                            // A missing platform is parsed as an empty string rather than passed
                            // as null.
                            String platformKey = platformName == null ? "" : platformName;
                            parser.getClass();
                            StoreKey platform = ProtocolTypeCompanion.fromCode(platformKey);
                            BillingLogger.info(logger, "showManagerSubscriptions: platform: " + platform.name() + "/" + platformName);
                            GlobalScope scope = GlobalScope.INSTANCE;
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // The task runs in GlobalScope on the immediate main dispatcher. It is
                            // not cancelled with the caller, and it may start before this body
                            // returns when already on the main thread.
                            launched = BuildersKt.launch(scope, MainDispatcherLoader.dispatcher.getImmediate(),
                                    CoroutineStart.DEFAULT, new SubscriptionTask(platform, groupId));
                        } catch (Exception e) {
                            BillingLogger.error(logger, "restorePurchases failed: ".concat(ExceptionFormat.describe(e)));
                            // The result is the launched Job on success, and Boolean.FALSE when
                            // parsing or launching threw.
                            launched = Boolean.FALSE;
                        }
                        // The Job is no value Flutter's codec can send: a launched page answers Unit (null).
                        return launched instanceof kotlinx.coroutines.Job ? unit : launched;
                    }
                default:
                    throw new IllegalStateException("ManageSubscriptionsHandler has no case " + caseId);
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
