/*
 * Adapts one class to many unrelated roles, chosen by the constructor that built the instance.
 * Each constructor sets `kind` and fills the two untyped slots `target` and `delegate`, and each
 * method casts those slots to the types it needs, so a method only works on an instance built for
 * its role; a wrong pairing fails with a ClassCastException. Several methods also write these
 * slots to cache or reset state: setKeySize feeds buildKeyOptions, toTiledDrawable keeps the first
 * bitmap it sees, getBackendFactory and values fill the delegate lazily on first use, and
 * cancelTimeout clears the target. The platform-view methods look up a view id in the delegate
 * registry first and fall back to the target controller when the registry lacks it.
 */
package unnamed;

import io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.platform.PlatformViewsController2;
import com.google.gson.internal.GsonTypes;
import kotlinx.coroutines.CancellableContinuation;
import io.ktor.util.reflect.TypeInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.SafeContinuation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.BaseBundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import okhttp3.Call;
import okhttp3.Response;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;

public class MultiHandler2 implements ChannelEventListener, ValueListener, FutureCaller, MethodChannelHandler, StackTraceFilter, InstanceCreatorProvider, PlatformViewsAccessibilityDelegate, PlatformViewsHandler, BinaryMessenger.BinaryMessageHandler, okhttp3.Callback {
    public static LogSink logger;
    /**
     * The order matters: loadFromAttributes reads index 0 as the indeterminate drawable and index
     * 1 as the progress drawable.
     */
    public static final int[] INDETERMINATE_AND_PROGRESS_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    /**
     * Each constructor sets this once, and toString is the only method that branches on it.
     */
    public final int kind;
    /**
     * Its type depends on the constructor; for example, a key size, a permission binding, a camera
     * holder, a channel or a cached map.
     */
    public Object target;
    /**
     * Second role-specific slot; some methods fill it lazily or replace it, so it may be null
     * until first use.
     */
    public Object delegate;

    /**
     * Formats text as it is typed and makes the field create its Editable through the shared
     * ChangeWatcherFactory.
     */
    public MultiHandler2(EditText editText) {
        kind = 14;
        this.target = editText;
        FormattingTextWatcher watcher = new FormattingTextWatcher(editText);
        this.delegate = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation: the outer check skips the lock once the factory exists,
        // and the inner check under LOCK stops two threads from both building and publishing a
        // factory.
        if (ChangeWatcherFactory.instance == null) {
            Object lock = ChangeWatcherFactory.LOCK;
            synchronized (lock) {
                if (ChangeWatcherFactory.instance == null) {
                    ChangeWatcherFactory factory = new ChangeWatcherFactory();
                    try {
                        // Looks the class up without initializing it; if the lookup throws, the
                        // error is dropped and the factory is still installed, with watcherClass
                        // left unset.
                        ChangeWatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                ChangeWatcherFactory.class.getClassLoader());
                    } catch (Throwable ignored) { // ignore exceptions
                    }
                    ChangeWatcherFactory.instance = factory;
                }
            }
        }
        // Every EditText wired this way shares the single factory instance.
        editText.setEditableFactory(ChangeWatcherFactory.instance);
    }

    /**
     * Stores the application context on the connection before binding, so the connection holds
     * that context whether or not the bind succeeds.
     */
    public static boolean bindService(Context context, String packageName, CustomTabsServiceConnection connection) {
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // An empty package name would make the intent implicit, which service binding refuses; in
        // that case the method only warns and returns false, without trying to bind.
        if (!packageName.isEmpty()) {
            intent.setPackage(packageName);
            return context.bindService(intent, connection, 33);  // 33 == Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY
        }
        ErrorLogHelper.warn("Service Intents must be explicit");
        return false;
    }

    /**
     * Returns null for a concrete class, or a message saying why the type can't be built. The
     * interface check must come first: an interface's modifiers also include abstract, so the
     * reverse order would report an interface as an abstract class.
     */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + type.getName();
        }
        return null;
    }

    /**
     * Suspends the caller until the permission request for this type is answered. The delegate is
     * a binding whose first slot is the Context, second the Activity and third a map of pending
     * requests keyed by request code. If the binding is missing, the method warns and returns null
     * without suspending.
     */
    public Object requestPermission(PermissionType type, Continuation continuation) {
        ConsumeCallback binding = (ConsumeCallback) this.delegate;
        Comparable maxKey = null;
        if (binding != null) {
            Collection permissions = PermissionHelper.permissionsFor(type);
            // Wrapping the intercepted continuation lets getOrThrow below tell an immediate resume
            // from a real suspension.
            SafeContinuation safe = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
            int requestCode = 0;
            String[] names = (String[]) permissions.toArray(new String[0]);
            ContinuationHolder holder = new ContinuationHolder(safe, 0);
            LinkedHashMap pending = (LinkedHashMap) binding.third;
            ArrayList missing = new ArrayList<>();
            // checkSelfPermission returns 0 for a granted permission, so any other value puts the
            // name in the missing list.
            for (String name : names) {
                if (ContextCompat.checkSelfPermission((Context) binding.first, name) != 0) {
                    missing.add(name);
                }
            }
            Unit unit = Unit.INSTANCE;
            // When everything is already granted, the continuation resumes at once; no system
            // request is sent and no entry is added to the pending map.
            if (missing.isEmpty()) {
                ((SafeContinuation) holder.continuation).resumeWith(unit);
            } else {
                // the new request code is one above the highest pending one
                Iterable keys = pending.keySet();
                keys.getClass();
                Iterator iterator = keys.iterator();
                if (iterator.hasNext()) {
                    maxKey = (Comparable) iterator.next();
                    while (iterator.hasNext()) {
                        Comparable key = (Comparable) iterator.next();
                        if (maxKey.compareTo(key) < 0) {
                            maxKey = key;
                        }
                    }
                }
                // The new code is one above the highest pending code. For example, pending keys
                // {1, 4} give maxKey 4 and code 5; an empty map leaves maxKey null, so the code
                // becomes 1.
                Integer highest = (Integer) maxKey;
                if (highest != null) {
                    requestCode = highest;
                }
                requestCode++;
                // The entry is stored under the same code passed to requestPermissions, so the
                // result for that code can be matched to this type and holder.
                pending.put(requestCode, new PermissionRequest(type, holder));
                ActivityCompat.requestPermissions((Activity) binding.second, names, requestCode);
            }
            // getOrThrow returns COROUTINE_SUSPENDED while no resume has happened yet; any other
            // result is replaced by Unit, so callers only ever see the marker or Unit.
            Object result = safe.getOrThrow();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
            return unit;
        }
        ErrorLogHelper.warnNotBound("bind() is not called.");
        return null;
    }

    /**
     * Notification permission comes from the system notification setting, and LocalNetwork always
     * counts as granted. Other types need every mapped permission granted, so an empty list yields
     * true. The method returns null and warns when the binding is missing.
     */
    public Boolean isPermissionGranted(PermissionType type) {
        ConsumeCallback binding = (ConsumeCallback) this.delegate;
        if (binding != null) {
            Context context = (Context) binding.first;
            if (type == PermissionType.RemoteNotification) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            }
            if (type == PermissionType.LocalNetwork) {
                return Boolean.TRUE;
            }
            List permissions = PermissionHelper.permissionsFor(type);
            boolean granted = true;
            if (!permissions.isEmpty()) {
                Iterator iterator = permissions.iterator();
                while (iterator.hasNext()) {
                    if (ContextCompat.checkSelfPermission(context, (String) iterator.next()) != 0) {
                        granted = false;
                        break;
                    }
                }
            }
            return granted;
        }
        ErrorLogHelper.warnNotBound("bind() is not called.");
        return null;
    }

    /**
     * Reads the two drawables from the seek bar's attributes, rebuilds them so their bitmaps tile,
     * and installs them on the seek bar held in target.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        AbsSeekBar seekBar = (AbsSeekBar) this.target;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, INDETERMINATE_AND_PROGRESS_ATTRS, defStyleAttr, 0);
        Drawable indeterminate = attributes.getDrawable(0);
        if (indeterminate != null) {
            // An animated indeterminate drawable is rebuilt frame by frame, keeping each frame's
            // duration and the one-shot flag. Each frame is tiled and clipped, and level 10000 is
            // the top drawable level, so the clip shows the full frame.
            if (indeterminate instanceof AnimationDrawable) {
                AnimationDrawable animation = (AnimationDrawable) indeterminate;
                int numberOfFrames = animation.getNumberOfFrames();
                AnimationDrawable tiledAnimation = new AnimationDrawable();
                tiledAnimation.setOneShot(animation.isOneShot());
                for (int frame = 0; frame < numberOfFrames; frame++) {
                    Drawable tiledFrame = toTiledDrawable(animation.getFrame(frame), true);
                    tiledFrame.setLevel(10000);
                    tiledAnimation.addFrame(tiledFrame, animation.getDuration(frame));
                }
                tiledAnimation.setLevel(10000);
                indeterminate = tiledAnimation;
            }
            seekBar.setIndeterminateDrawable(indeterminate);
        }
        // The progress drawable is tiled with no clip at the top level; inside a layer list, only
        // the progress and secondaryProgress layers get clipped.
        Drawable progress = attributes.getDrawable(1);
        if (progress != null) {
            seekBar.setProgressDrawable(toTiledDrawable(progress, false));
        }
        // Recycled only after both drawables are read; reading afterwards is not allowed.
        attributes.recycle();
    }

    /**
     * Status 0 means success and posts the typeface to the held holder. Any other status posts the
     * status code instead. Both paths run through the executor in delegate, never on the calling
     * thread.
     */
    public void onTypefaceResult(TypefaceResult result) {
        MainExecutor executor = (MainExecutor) this.delegate;
        TaggedHolder holder = (TaggedHolder) this.target;
        int status = result.status;
        if (status == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new ResumeTask(holder, typeface, 2));
            return;
        }
        executor.execute(new Sentinel(holder, status));
    }

    /**
     * Accepts only 32, 48 or 64 and rejects anything else before storing. The stored value is what
     * buildKeyOptions later reads.
     */
    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize != 32 && keySize != 48 && keySize != 64) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    Integer.valueOf(keySize)));
        }
        this.target = keySize;
    }

    /**
     * Layer lists are rebuilt layer by layer, with clipping only on layers whose id is progress or
     * secondaryProgress. Bitmaps become rounded shapes filled with a repeating bitmap shader. Any
     * other drawable is returned unchanged.
     */
    public Drawable toTiledDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            int numberOfLayers = layers.getNumberOfLayers();
            Drawable[] drawables = new Drawable[numberOfLayers];
            int i = 0;
            for (int layer = 0; layer < numberOfLayers; layer++) {
                int id = layers.getId(layer);
                drawables[layer] = toTiledDrawable(layers.getDrawable(layer),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(drawables);
            // Copies each layer's id, gravity, size and insets so the rebuilt list lays out like
            // the source; without the ids, the progress layers could no longer be found by id.
            for (; i < numberOfLayers; i++) {
                result.setId(i, layers.getId(i));
                result.setLayerGravity(i, layers.getLayerGravity(i));
                result.setLayerWidth(i, layers.getLayerWidth(i));
                result.setLayerHeight(i, layers.getLayerHeight(i));
                result.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, layers.getLayerInsetRight(i));
                result.setLayerInsetTop(i, layers.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, layers.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in target; later bitmaps don't replace it.
            if ((Bitmap) this.target == null) {
                this.target = bitmap;
            }
            // Eight radii make four corners, each with an x and a y radius, all 5 px.
            float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
            RoundRectShape shape = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
            Shader.TileMode repeat = Shader.TileMode.REPEAT;
            Shader.TileMode clamp = Shader.TileMode.CLAMP;
            // REPEAT on x and CLAMP on y tile the bitmap along the width of the bar while
            // stretching its edge rows vertically.
            BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
            shapeDrawable.getPaint().setShader(shader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity 3 is LEFT and orientation 1 is HORIZONTAL, so the drawable's level
                // reveals it from the left edge.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }

    /**
     * Maps an internal camera state, plus an optional error, to a public state and posts it to the
     * live data in delegate only when it differs from the current value.
     */
    public void updateState(InternalState state, CameraError error) {
        PublicCameraState publicState;
        // An error with code 8 forces CLOSED whatever the internal state is.
        if (error != null && error.code == 8) {
            publicState = new PublicCameraState(PublicState.CLOSED, error);
        } else {
            switch (state) {
                // Scans the holder's cameras under its lock. If any entry is CLOSING, the loop
                // stops and OPENING is published; if none is (including an empty map), the
                // labelled break yields PENDING_OPEN.
                case PENDING_OPEN: {
                    CameraStateHolder holder = (CameraStateHolder) this.target;
                    Object lock = holder.lock;
                    noneClosing: {
                        synchronized (lock) {
                            Iterator iterator = holder.cameras.entrySet().iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break noneClosing;
                                }
                            } while (((CameraEntry) ((Map.Entry) iterator.next()).getValue()).state != InternalState.CLOSING);
                        }
                        publicState = new PublicCameraState(PublicState.OPENING, null);
                        break;
                    }
                    publicState = new PublicCameraState(PublicState.PENDING_OPEN, null);
                    break;
                }
                case OPENING: {
                    publicState = new PublicCameraState(PublicState.OPENING, error);
                    break;
                }
                case OPEN:
                case CONFIGURED: {
                    publicState = new PublicCameraState(PublicState.OPEN, error);
                    break;
                }
                case CLOSING:
                case RELEASING: {
                    publicState = new PublicCameraState(PublicState.CLOSING, error);
                    break;
                }
                case CLOSED:
                case RELEASED: {
                    publicState = new PublicCameraState(PublicState.CLOSED, error);
                    break;
                }
                // Unknown states log a warning and return without publishing anything.
                default:
                    ErrorLogHelper.warnWithState(state, "Unknown internal camera state: ");
                    return;
            }
        }
        CameraLogger.log("CameraStateMachine", "New public camera state " + publicState + " from " + state + " and " + error);
        // Skipping equal values keeps observers from getting repeated notifications for the same
        // state.
        if (!Objects.equals((PublicCameraState) ((MainThreadLiveData) this.delegate).getValue(), publicState)) {
            CameraLogger.log("CameraStateMachine", "Publishing new public camera state " + publicState);
            ((MainThreadLiveData) this.delegate).postValue(publicState);
        }
    }

    /**
     * Forwards the request unchanged to the target controller's I0 member.
     */
    @Override
    public void a(PlatformViewCreationRequest request) {
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.a(request);
    }

    @Override
    public void b(boolean enabled) {
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.g.D0 = enabled;
    }

    /**
     * Gives the same bridge to both controllers, so the target and the delegate use one
     * accessibility bridge.
     */
    @Override
    public void c(io.flutter.view.AccessibilityBridge bridge) {
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).H.a = bridge;
        ((PlatformViewsController2) this.delegate).listenerHolder.listener = bridge;
    }

    /**
     * Runs the delegate's call at most once. The compare-and-set moves NOT_RUN to STARTED for
     * exactly one caller; every later or concurrent caller gets the cancelled future instead.
     */
    @Override
    public ListenableFuture call() throws ExecutionException {
        AtomicReference state = (RunStateHolder) this.target;
        if (!state.compareAndSet(RunState.NOT_RUN, RunState.STARTED)) {
            CancelledFuture cancelled = CancelledFuture.CANCELLED;
            if (cancelled != null) {
                return cancelled;
            }
            return new CancelledFuture();
        }
        return ((FutureCaller) this.delegate).call();
    }

    /**
     * Views known to the delegate registry get the change there; any other id falls through to the
     * target controller's I0.
     */
    @Override
    public void d(int viewId, int value) {
        PlatformViewsController2 registry = (PlatformViewsController2) this.delegate;
        if (registry.f(viewId) != null) {
            registry.viewCallback.onViewChanged(viewId, value);
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.d(viewId, value);
    }

    /**
     * Resizes for views owned by the delegate registry are dropped here; only the other views
     * reach the target controller's I0.
     */
    @Override
    public void e(PlatformViewResizeRequest info, PlatformViewResizeReply selection) {
        if (((PlatformViewsController2) this.delegate).f(info.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.e(info, selection);
    }

    /**
     * Prefers the delegate registry's view and falls back to the target controller when the
     * registry returns null.
     */
    @Override
    public View f(int viewId) {
        PlatformViewsController2 registry = (PlatformViewsController2) this.delegate;
        if (registry.f(viewId) != null) {
            return registry.f(viewId);
        }
        return ((io.flutter.plugin.platform.PlatformViewsController) this.target).f(viewId);
    }

    /**
     * Touch events for registry-owned views go to the registry callback; all others go to the
     * target controller.
     */
    @Override
    public void g(PlatformViewTouch event) {
        PlatformViewsController2 registry = (PlatformViewsController2) this.delegate;
        if (registry.f(event.viewId) != null) {
            registry.viewCallback.onViewEvent(event);
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.g(event);
    }

    @Override
    public long h(PlatformViewCreationRequest request) {
        return ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.h(request);
    }

    /**
     * Decodes the bytes with the channel's codec and hands them to the handler with a reply
     * wrapper. If decoding or handling throws a RuntimeException, it is logged and the sender
     * still gets a null reply rather than none.
     */
    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        BasicMessageChannel bridge = (BasicMessageChannel) this.delegate;
        try {
            ((BasicMessageChannel.MessageHandler) this.target).onMessage(bridge.codec.decodeMessage(message), new BasicMessageReply(this, reply));
            return;
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + (String) bridge.name, "Failed to handle message", e);
            reply.reply(null);
            return;
        }
    }

    /**
     * Traces of up to 1024 frames come back unchanged. Longer ones go through the first filter in
     * target, and if the result is still over 1024, the JobKey in delegate trims it again.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceFilter[] filters = (StackTraceFilter[]) this.target;
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; i++) {
            StackTraceFilter stackFilter = filters[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = stackFilter.filter(elements);
        }
        if (trimmed.length > 1024) {
            return ((JobKey) this.delegate).filter(trimmed);
        }
        return trimmed;
    }

    /**
     * Offsets for registry-owned views are ignored here; only the other views reach the target
     * controller's I0.
     */
    @Override
    public void k(int viewId, double top, double left) {
        if (((PlatformViewsController2) this.delegate).f(viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.k(viewId, top, left);
    }

    /**
     * Reports false for any view the delegate registry owns, without asking the target controller.
     */
    @Override
    public boolean l(int viewId) {
        if (((PlatformViewsController2) this.delegate).f(viewId) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.PlatformViewsController) this.target).l(viewId);
    }

    /**
     * Release goes to the registry callback for registry-owned views, otherwise to the target
     * controller's I0.
     */
    @Override
    public void m(int viewId) {
        PlatformViewsController2 registry = (PlatformViewsController2) this.delegate;
        if (registry.f(viewId) != null) {
            registry.viewCallback.onViewReleased(viewId);
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.m(viewId);
    }

    /**
     * Calls both controllers, the target first and then the delegate.
     */
    @Override
    public void n() {
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).n();
        ((PlatformViewsController2) this.delegate).n();
    }

    /**
     * Reset goes to the registry callback for registry-owned views, otherwise to the target
     * controller's I0.
     */
    @Override
    public void o(int viewId) {
        PlatformViewsController2 registry = (PlatformViewsController2) this.delegate;
        if (registry.f(viewId) != null) {
            registry.viewCallback.onViewReset(viewId);
            return;
        }
        ((io.flutter.plugin.platform.PlatformViewsController) this.target).I0.o(viewId);
    }

    /**
     * Fails the waiting continuation with a mapped exception, unless it has already completed, in
     * which case nothing happens.
     */
    @Override
    public void onFailure(Call call, IOException exception) {
        Throwable failure = exception;
        call.getClass();
        CancellableContinuation continuation = (CancellableContinuation) this.delegate;
        if (continuation.isCompleted()) {
            return;
        }
        RequestInfo request = (RequestInfo) this.target;
        // For the wrapped exception type, its cause is reported when there is one; otherwise the
        // wrapper itself is reported.
        if (exception instanceof WrappedIOException2) {
            Throwable cause = exception.getCause();
            if (cause != null) {
                failure = cause;
            }
        } else if (exception instanceof SocketTimeoutException) {
            String message = exception.getMessage();
            // The case-insensitive "connect" check separates connect timeouts from other socket
            // timeouts, which ErrorMapper wraps instead. Any other IOException is passed through
            // unchanged.
            if (message != null && StringsKt.contains(message, "connect", true)) {
                Logger5 log = ErrorMapper.LOGGER;
                request.getClass();
                StringBuilder builder = new StringBuilder("Connect timeout has expired [url=").append(request.url)
                        .append(", connect_timeout=");
                TimeoutInfo timeout = (TimeoutInfo) request.getTimeoutInfo();
                Object value;
                // A missing timeout record or value prints as "unknown", giving "Connect timeout
                // has expired [url=..., connect_timeout=unknown ms]".
                if (timeout == null || (value = timeout.value) == null) {
                    value = "unknown";
                }
                String text = builder.append(value).append(" ms]").toString();
                exception = new ConnectionFailedException(text, exception);
                failure = exception;
            } else {
                exception = ErrorMapper.wrapTimeout(request, exception);
                failure = exception;
            }
        }
        continuation.resumeWith(new Result.Failure(failure));
    }

    /**
     * Resumes the continuation with the response unless the call was canceled; a canceled call
     * leaves it untouched here.
     */
    @Override
    public void onResponse(Call call, Response response) {
        call.getClass();
        response.getClass();
        if (!call.isCanceled()) {
            ((CancellableContinuation) this.delegate).resumeWith(response);
        }
    }

    /**
     * Needs both a key size set through setKeySize and a variant. When the size is missing, it
     * reports that first and returns null; a missing variant is reported next.
     */
    public TaskId buildKeyOptions() {
        Integer keySize = (Integer) this.target;
        if (keySize != null) {
            if ((KeyVariant) this.delegate != null) {
                return new TaskId(keySize, (KeyVariant) this.delegate);
            }
            Assertions.reportMissing("Variant is not set");
            return null;
        }
        Assertions.reportMissing("Key size is not set");
        return null;
    }

    /**
     * The pending pair holds a scheduled future and a flag. The flag is set to true before the
     * future is cancelled with interruption. Clearing target afterwards makes any repeat call a
     * no-op.
     */
    public void cancelTimeout() {
        ConsumeCallback pending = (ConsumeCallback) this.target;
        if (pending != null) {
            ((AtomicBoolean) pending.second).set(true);
            ((ScheduledFuture) pending.first).cancel(true);
        }
        this.target = null;
    }

    /**
     * Without a keyboard source, every call, whatever its method, gets the last cached map; for an
     * instance built with a ClientContext that map starts empty. With a source, only
     * getKeyboardState is answered, and any other method is reported as not implemented.
     */
    @Override
    public void handleCall(MethodCall call, MethodChannel.Result result) {
        ConsumeCallback keyboard = (ConsumeCallback) ((ClientContext) this.delegate).context;
        if (keyboard == null) {
            result.success((Map) this.target);
            return;
        }
        if (!call.method.equals("getKeyboardState")) {
            result.notImplemented();
            return;
        }
        try {
            // Collections.unmodifiableMap wraps rather than copies, so the cached map keeps
            // reflecting later changes to the tracker's values.
            this.target = Collections.unmodifiableMap(((KeyStateTracker) ((KeyEventHandler[]) keyboard.first)[0]).values);
        } catch (IllegalStateException e) {
            // An IllegalStateException becomes an "error" reply, and the previous cache stays in
            // place.
            result.error("error", e.getMessage(), null);
            return;
        }
        result.success((Map) this.target);
    }

    /**
     * Kinds 11 and 15 describe the wrapped map or the wrapped caller; every other kind uses the
     * default Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return ((Map) this.target).toString();
            case 15:
                return ((FutureCaller) this.delegate).toString();
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Creates an empty file named by target inside the recorder's directory. createNewFile just
     * returns false when the file already exists, and an IOException is logged, not thrown.
     */
    public void createMarker() {
        String mFileName = (String) this.target;
        try {
            AudioRecorder t6 = (AudioRecorder) this.delegate;
            t6.getClass();

            File workingDir = (File) t6.directory;
            new File(workingDir, mFileName).createNewFile();
        } catch (IOException ex) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + mFileName, ex);
        }
    }

    /**
     * Reads the meta-data of the service named by the bridge's class; flag 128 is
     * PackageManager.GET_META_DATA. Any failure along the way ends in an empty list.
     */
    public ArrayList discoverRegistrars() {
        ArrayList arrayList = new ArrayList();
        AppBridge bridge = (AppBridge) this.delegate;
        Context context = (Context) this.target;
        Class cls = (Class) bridge.delegate;

        BaseBundle bundle = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ComponentName component = new ComponentName(context, cls);
                ServiceInfo si = pm.getServiceInfo(component, 128);
                if (si == null) {
                    Log.w("ComponentDiscovery", cls + " has no service info.");
                } else {
                    bundle = si.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }

        List names;
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            names = Collections.emptyList();
        } else {
            List tmpNames = new ArrayList();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // An entry counts only if its value equals the registrar interface name and its
                // key has the components prefix; the class name left after the prefix becomes a
                // RegistrarEntry.
                if ("com.google.firebase.components.ComponentRegistrar".equals(value)
                        && key.startsWith("com.google.firebase.components:")) {
                    tmpNames.add(key.substring("com.google.firebase.components:".length()));
                }
            }
            names = tmpNames;
        }

        Iterator it2 = names.iterator();
        while (it2.hasNext()) {
            String name = (String) it2.next();
            RegistrarEntry entry = new RegistrarEntry(name, 0);
            arrayList.add(entry);
        }

        return arrayList;
    }

    /**
     * Picks a creator in a fixed order: EnumSet and EnumMap first, then the type's no-args
     * constructor as the access filter allows, then default collection and map types, then an
     * error for interfaces and abstract classes, then reflective allocation, and last an
     * access-denied error. If a creator is already registered for the type or its raw type, it
     * reports unsupported and returns null.
     */
    public InstanceFactory getInstanceCreator(TypeInfo typeInfo) {
        Type type = typeInfo.type;
        Class rawType = typeInfo.rawType;
        Map creators = (Map) this.target;
        Object existingCreator = creators.get(type);
        InstanceFactory collectionCreator = null;
        if (existingCreator == null) {
            if (creators.get(rawType) == null) {
                InstanceFactory specialCreator;
                if (EnumSet.class.isAssignableFrom(rawType)) {
                    specialCreator = new EventApiHandler(type, 3);
                } else if (rawType == EnumMap.class) {
                    specialCreator = new MultiAdapter(type, 6);
                } else {
                    specialCreator = null;
                }
                if (specialCreator != null) {
                    return specialCreator;
                }
                AccessFilterResult filterResult = AccessFilters.resolve((List) this.delegate);
                InstanceFactory reflectionCreator;
                resolved: {
                    noConstructor: {
                        // Abstract classes and classes with no no-args constructor skip this block
                        // and fall through to the collection checks.
                        if (!Modifier.isAbstract(rawType.getModifiers())) {
                            Constructor constructor;
                            try {
                                constructor = rawType.getDeclaredConstructor();
                            } catch (NoSuchMethodException ex) {
                                break noConstructor;
                            }
                            AccessFilterResult allow = AccessFilterResult.ALLOW;
                            // Under any filter other than ALLOW, the constructor is refused when
                            // the checker says it can't be reached, or when BLOCK_ALL applies and
                            // the constructor isn't public.
                            if (filterResult != allow && (!AccessibleObjectChecker.ACCESSOR.canAccess((Object) null, constructor)
                                    || filterResult == AccessFilterResult.BLOCK_ALL && !Modifier.isPublic(constructor.getModifiers()))) {
                                String message = "Unable to invoke no-args constructor of " + rawType
                                        + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                                reflectionCreator = new ErrorCreator(message, 1);
                                break resolved;
                            }
                            // Only ALLOW tries setAccessible. If that throws, the creator returned
                            // carries the failure message instead of the constructor.
                            if (filterResult == allow) {
                                Async accessor = ConstructorDescriber.INSTANCE;
                                String message;
                                try {
                                    constructor.setAccessible(true);
                                    message = null;
                                } catch (Exception ex) {
                                    message = "Failed making constructor '" + ConstructorDescriber.describe(constructor)
                                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                            + ex.getMessage();
                                }
                                if (message != null) {
                                    reflectionCreator = new SubscriptionRef(message, 2);
                                    break resolved;
                                }
                            }
                            reflectionCreator = new TaggedWrapper(constructor, 4);
                            break resolved;
                        }
                    }
                    reflectionCreator = null;
                }
                if (reflectionCreator != null) {
                    return reflectionCreator;
                }
                collections: {
                    if (Collection.class.isAssignableFrom(rawType)) {
                        if (SortedSet.class.isAssignableFrom(rawType)) {
                            collectionCreator = new Objects3(5);
                        } else if (Set.class.isAssignableFrom(rawType)) {
                            collectionCreator = new SetFactory(5);
                        } else if (Queue.class.isAssignableFrom(rawType)) {
                            collectionCreator = new MultiKindHelper(5);
                        } else {
                            collectionCreator = new ListFactory(5);
                        }
                    } else if (Map.class.isAssignableFrom(rawType)) {
                        if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                            collectionCreator = new RequestContext(5);
                        } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                            collectionCreator = new ConcurrentMapFactory(5);
                        } else if (SortedMap.class.isAssignableFrom(rawType)) {
                            collectionCreator = new SortedMapFactory(5);
                        } else {
                            // A parameterized map whose key type isn't String gets
                            // LinkedMapFactory; String keys or a raw Map get CodecSupportProvider.
                            // For example, Map<Integer, X> gives the first and Map<String, X> the
                            // second.
                            if (type instanceof ParameterizedType) {
                                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                                Objects.requireNonNull(keyType);
                                Type canonicalKeyType = GsonTypes.canonicalize(keyType);
                                Class keyRawType = GsonTypes.getRawType(canonicalKeyType);
                                canonicalKeyType.hashCode();
                                if (!String.class.isAssignableFrom(keyRawType)) {
                                    collectionCreator = new LinkedMapFactory(5);
                                    break collections;
                                }
                            }
                            collectionCreator = new CodecSupportProvider(5);
                        }
                    }
                }
                if (collectionCreator != null) {
                    return collectionCreator;
                }
                // Reached only by non-collection types with no usable constructor.
                String errorMessage = checkInstantiable(rawType);
                if (errorMessage != null) {
                    return new MessageErrorCreator(errorMessage, 1);
                }
                if (filterResult == AccessFilterResult.ALLOW) {
                    return new WrapperHolder(rawType, 5);
                }
                String message = "Unable to create instance of " + rawType
                        + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
                return new OutputPrefixType2(message, 2);
            }
            CreatorErrors.unsupported();
            return null;
        }
        CreatorErrors.unsupported();
        return null;
    }

    /**
     * Builds the map from backend name to factory class on the first call and keeps it in
     * delegate. Even an empty result is cached, so the metadata is read only once.
     */
    public CctBackendFactory getBackendFactory(String name) {
        if ((Map) this.delegate == null) {
            Context context = (Context) this.target;
            BaseBundle bundle;
            try {
                PackageManager pm = context.getPackageManager();
                if (pm == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ComponentName component = new ComponentName(context, TransportBackendDiscovery.class);
                    ServiceInfo si = pm.getServiceInfo(component, 128);
                    if (si != null) {
                        bundle = si.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }

            Map result;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                result = Collections.emptyMap();
            } else {
                Map tmp = new HashMap();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // A key "backend:x.Y" with value "a, b," maps a to x.Y and b to x.Y. Blank
                    // names are skipped, and a name that appears again under another key
                    // overwrites the earlier one.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] backends = ((String) value).split(",", -1);
                        for (String backend : backends) {
                            String trimmed = backend.trim();
                            if (!trimmed.isEmpty()) {
                                tmp.put(trimmed, key.substring("backend:".length()));
                            }
                        }
                    }
                }
                result = tmp;
            }

            this.delegate = result;
        }

        // Unknown names return null. Reflection failures are logged and also return null, so
        // callers can't tell the two apart.
        String className = (String) ((Map) this.delegate).get(name);
        if (className == null) {
            return null;
        }
        try {
            Class<?> rawClass = Class.forName(className);
            Class<? extends CctBackendFactory> containerClass = rawClass.asSubclass(CctBackendFactory.class);
            Constructor<? extends CctBackendFactory> constructor = containerClass.getDeclaredConstructor();
            return (CctBackendFactory) constructor.newInstance();
        } catch (ClassNotFoundException ex) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", ex);
        } catch (IllegalAccessException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        } catch (InstantiationException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", ex);
        } catch (NoSuchMethodException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className, ex);
        } catch (InvocationTargetException ex) {
            Log.w("BackendRegistry", "Could not instantiate " + className, ex);
        }
        return null;
    }

    /**
     * Creates the collection view on first use and returns the same one afterwards.
     */
    public List values() {
        if ((ComponentCollection) this.delegate == null) {
            ComponentCollection collection = new ComponentCollection(this, 0);
            this.delegate = collection;
        }

        ComponentCollection result = (ComponentCollection) this.delegate;
        result.getClass();
        return result;
    }

    public MultiHandler2(Object value, int kind) {
        this.kind = kind;
        this.target = value;
    }

    public MultiHandler2(Object value, Object other, int kind) {
        this.kind = kind;
        this.target = value;
        this.delegate = other;
    }

    /**
     * The flag is ignored, and the delegate always starts null.
     */
    public MultiHandler2(Object value, boolean flag, int kind) {
        this.kind = kind;
        this.target = value;
        this.delegate = null;
    }

    public MultiHandler2(String name, EventTarget eventTarget, EventOptions options) {
        kind = 4;
        this.delegate = name;
        this.target = eventTarget;
    }

    /**
     * Gives the callback a wrapper around this instance, so the callback holds a reference back to
     * it.
     */
    public MultiHandler2(FrameSource source, EncoderCallback callback) {
        kind = 24;
        this.target = source;
        this.delegate = callback;
        callback.handler = new WrapperHolder(this, 14);
    }

    /**
     * Registers a login callback in a fresh registry under the login request code, and keeps the
     * wrapper around that registry in delegate.
     */
    public MultiHandler2() {
        kind = 17;
        LoginHandler loginHandler = LoginHandler.getInstance();
        this.target = loginHandler;
        CallbackRegistry registry = new CallbackRegistry();
        CallbackManagerWrapper wrapper = new CallbackManagerWrapper(registry);
        this.delegate = wrapper;
        int requestCode = RequestCodeKind.Login.toRequestCode();
        LoginCallback callback = new LoginCallback(loginHandler, wrapper);
        Integer key = requestCode;
        registry.callbacks.put(key, callback);
    }

    public MultiHandler2(ClientContext context) {
        kind = 19;
        this.delegate = context;
        this.target = new HashMap<>();
    }

    public MultiHandler2(StackTraceFilter[] filters) {
        kind = 23;
        this.target = filters;
        this.delegate = new JobKey(9);
    }

    public MultiHandler2(RequestInfo request, CancellableContinuation continuation) {
        kind = 25;
        request.getClass();
        this.target = request;
        this.delegate = continuation;
    }

    public MultiHandler2(CameraStateHolder holder) {
        kind = 9;
        this.target = holder;
        MainThreadLiveData liveData = new MainThreadLiveData();
        this.delegate = liveData;
        // Posts CLOSED at once, so observers have a value before the first updateState.
        liveData.postValue(new PublicCameraState(PublicState.CLOSED, null));
    }

    public MultiHandler2(EntryStore store) {
        kind = 26;
        this.delegate = Collections.synchronizedMap(new HashMap<>());
        this.target = store;
    }

    /**
     * The localization channel is kept in target, with a proxy handler that refers back to this
     * instance.
     */
    public MultiHandler2(BinaryMessenger messenger) {
        kind = 20;
        ProxyHandler handler = new ProxyHandler(this, 11);
        ChannelWrapper channel = new ChannelWrapper(messenger, "flutter/localization", JsonCodecHolder.INSTANCE, null, 13);
        this.target = channel;
        channel.setHandler(handler);
    }

    /**
     * The process-text channel isn't stored; only the package manager is kept, and the handler
     * holds this instance.
     */
    public MultiHandler2(BinaryMessenger messenger, PackageManager packageManager) {
        kind = 28;
        MultiAdapter handler = new MultiAdapter(this, 17);
        this.target = packageManager;
        new ChannelWrapper(messenger, "flutter/processtext", StandardCodecHolder.INSTANCE, null, 13).setHandler(handler);
    }

    public MultiHandler2(Animator animator) {
        kind = 18;
        this.target = null;
        AnimatorSet set = new AnimatorSet();
        this.delegate = set;
        set.play(animator);
    }

    public MultiHandler2(int kind) {
        this.kind = kind;
    }

    public MultiHandler2(BasicMessageChannel bridge, BasicMessageChannel.MessageHandler handler) {
        kind = 6;
        this.delegate = bridge;
        this.target = handler;
    }

    /**
     * The input is only null-checked, not kept; only the matcher is stored.
     */
    public MultiHandler2(Matcher matcher, CharSequence input) {
        kind = 21;
        input.getClass();
        this.target = matcher;
    }

    public MultiHandler2(OwnerRef owner) {
        kind = 8;
        this.delegate = owner;
        this.target = null;
    }
}
