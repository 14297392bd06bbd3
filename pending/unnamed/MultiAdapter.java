/*
 * Packs many unrelated callback and handler roles into one class: each constructor stores a kind
 * code and a delegate object, and many interface methods cast delegate to the one type they need
 * and forward the work to it. Only the int constructor and onMethodCall read the kind; every other
 * method relies on the instance having been built with a matching delegate, and a mismatched
 * delegate makes the cast throw ClassCastException. The roles include camera capture defaults,
 * tag-and-length field output, Flutter text-input and process-text channel dispatch, menu panel
 * closing, keyset building and EnumMap creation from a reflected type.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.text.StringsKt;
import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import kotlin.text.Charsets;

/**
 * Constructors fix the kind code: 0 for KeysetManagerConfig, 3 for PinnedDateSlot, 4 for a capture
 * session, 5 for OutputWriter, 8 for Context, 11 for AppConfig, 12 for BinaryMessenger, 19 from
 * forKind and 26 for ServiceHost; the int, (int, boolean) and (Object, int) constructors take any
 * code from the caller.
 */
public class MultiAdapter implements Deliverable, ValueProvider, Starter, Notifier, PresenceSource, SessionFactory, ByteStreamSink, MethodChannel.MethodCallHandler, Initializer, DurationArithmetic, BiActionCallback, MenuListener, Stopper {
   public static final Object LOCK = new Object();
   /**
    * Fallback info factory, built once and shared by every instance whose int-constructor default
    * branch cannot load the descriptor-based factory.
    */
   public static final StaticInfoFactory defaultInstance = new StaticInfoFactory(1);
   /**
    * Target of the forwarding methods; its runtime type is fixed by the constructor that ran, and
    * methods cast it without an instanceof check.
    */
   public Object delegate;
   /**
    * Read by onMethodCall: 17 selects the process-text handler, and any other value selects the
    * text-input handler.
    */
   public int kind;

   /**
    * Mutates the given config in place and keeps it as the delegate, so later reads through
    * getContext or createSession see the added defaults.
    */
   public MultiAdapter(AppConfig config) {
      this.kind = 11;
      applyCaptureDefaults(config);
   }

   // Shared by the config constructor and kind 11 of the int constructor.
   private void applyCaptureDefaults(AppConfig config) {
      this.delegate = config;
      // A missing target class counts as the capture activity, so a bare config passes; for
      // example an empty config ends with capture type IMAGE_CAPTURE, target class CaptureActivity
      // and a generated target name.
      Class targetClass = (Class) config.get(TargetConfig.TARGET_CLASS, null);
      if (targetClass == null || targetClass.equals(CaptureActivity.class)) {
         config.put(CaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
         config.put(TargetConfig.TARGET_CLASS, CaptureActivity.class);
         // A name already present is kept; otherwise the canonical class name plus a hyphen and a
         // random UUID gives each generated name its own value.
         if (config.get(TargetConfig.TARGET_NAME, null) == null) {
            String canonicalName = CaptureActivity.class.getCanonicalName();
            config.put(TargetConfig.TARGET_NAME, canonicalName + "-" + UUID.randomUUID());
         }

      } else {
         // Any target class other than CaptureActivity is reported through Assertions.fail
         // together with this adapter and the offending class.
         Assertions.fail("Invalid target class configuration for ", this, ": ", targetClass);
         throw null;
      }
   }

   /**
    * Keeps only host.inner; the host itself is not retained.
    */
   public MultiAdapter(ServiceHost host) {
      this.kind = 26;
      this.delegate = host.inner;
   }

   /**
    * Stores the application context instead of the passed one, so holding this adapter does not
    * keep a shorter-lived context such as an activity alive.
    */
   public MultiAdapter(Context context) {
      this.kind = 8;
      this.delegate = context.getApplicationContext();
   }

   /**
    * Wraps the messenger together with UTF-8 as the wrapper's charset.
    */
   public MultiAdapter(BinaryMessenger messenger) {
      this.kind = 12;
      this.delegate = new MessageChannelWrapper(messenger, Charsets.UTF_8);
   }

   /**
    * Lets the caller pair any delegate with any kind; the pairing must match the methods that will
    * later be called.
    */
   public MultiAdapter(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * A null slot fails here with NullPointerException rather than later, when onConnectionResult
    * casts and uses it.
    */
   public MultiAdapter(PinnedDateSlot slot) {
      this.kind = 3;
      Objects.requireNonNull(slot);
      this.delegate = slot;
   }

   public MultiAdapter(CameraCaptureSession session, Handler handler) {
      this.kind = 4;
      // From API 28 the wrapper is given no executor; on older releases the handler is wrapped as
      // the executor for the session wrapper.
      if (Build.VERSION.SDK_INT >= 28) {
         this.delegate = new ModernSessionWrapper(session, null);
      } else {
         this.delegate = new ModernSessionWrapper(session, new HandlerExecutorWrapper(handler));
      }

   }

   public MultiAdapter(KeysetManagerConfig bundle) {
      this.kind = 0;
      Context context = (Context) bundle.context;
      String keysetName = (String) bundle.keysetName;
      String prefFileName = (String) bundle.prefFileName;
      // The keyset name is mandatory; the preference file name may be null, which selects the
      // default shared preferences of the application context.
      if (keysetName == null) {
         Errors.raise("keysetName cannot be null");
         throw null;
      }
      Context applicationContext = context.getApplicationContext();
      if (prefFileName == null) {
         PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
      } else {
         applicationContext.getSharedPreferences(prefFileName, 0).edit();
      }
      // The handler becomes the delegate that finishBuild later locks and builds from.
      this.delegate = (MultiTypeHandler) bundle.handler;
   }

   public MultiAdapter(OutputWriter writer) {
      this.kind = 5;
      // A null writer fails immediately, with output as the message.
      Preconditions.checkNotNull(writer, "output");
      this.delegate = writer;
      // Back-link from writer to adapter: writeGroup hands writer.owner to the schema, so nested
      // fields are written through this same adapter.
      writer.owner = this;
   }

   /**
    * Here the delegate depends on the kind: 7 gets a fresh Object, 11 gets a new AppConfig with
    * capture defaults, and every other value gets a composite schema factory.
    */
   public MultiAdapter(int kind) {
      this.kind = kind;
      switch(kind) {
      case 7:
         this.delegate = new Object();
         return;
      case 11:
         applyCaptureDefaults(AppConfig.create());
         return;
      default:
         SchemaRegistry registry = SchemaRegistry.INSTANCE;

         InfoFactory secondary;
         // Use the descriptor-based factory when it is on the classpath.
         try {
            secondary = (InfoFactory)Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke((Object)null);
         } catch (Exception e) {
            // Any exception, such as a missing class, a missing getInstance method or a failure
            // while invoking it, falls back to the shared defaultInstance.
            secondary = defaultInstance;
         }

         // The generated factory is listed first and the optional factory second.
         InfoFactory[] factories = new InfoFactory[]{StaticInfoFactory.generated, secondary};
         CompositeSchemaFactory composite = new CompositeSchemaFactory();
         composite.factories = factories;
         Charset charset = ProtoCharset.charset;
         this.delegate = composite;
         return;
      }

   }

   /**
    * Sets only the kind; the delegate stays null and the flag is not read.
    */
   public MultiAdapter(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Wraps the kind value in a BytesWrapper, builds an image reader delegate from it and tags the
    * adapter with kind 19 whatever the argument was.
    */
   public static MultiAdapter forKind(int kind) {
      return new MultiAdapter(ImageReaderDelegate.create(BytesWrapper.of(kind)), 19);
   }

   public static SpecResult fromSpec(SerialSpec spec) {
      new MultiAdapter(20, false);
      spec.getClass();
      new HashMap<>();
      throw null;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static final <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is unchecked, so any Throwable, checked or not, leaves unchanged; the
      // declared RuntimeException return lets callers write throw rethrowUnchecked(e), so the
      // statement ends the path even though this method never returns.
      throw (T) thrown;
   }

   /**
    * Returns 1 whatever the arguments; the other arithmetic overrides below likewise return fixed
    * values, except subtractValues and toResult.
    */
   @Override
   public long addSaturated(long value, long other) {
      return 1L;
   }

   /**
    * Forwards straight to the WebView settings boundary interface held as the delegate.
    */
   public void setPaymentRequestEnabled2(boolean enabled) {
      ((WebSettingsBoundaryInterface)this.delegate).setPaymentRequestEnabled(enabled);
   }

   /**
    * Length-delimited field (wire type 2): tag, byte count, then the raw bytes. For field 3
    * holding 5 bytes this writes tag(3, 2), length 5 and the 5 bytes starting at the view's
    * offset.
    */
   public void writeBytesField(int fieldNumber, ByteSequence bytes) {
      OutputWriter writer = (OutputWriter)this.delegate;
      writer.writeTag(fieldNumber, 2);
      writer.writeLength(bytes.size());
      // The bytes must be an ArrayByteSequence; its backing buffer is written directly, from its
      // offset for size bytes.
      ArrayByteSequence view = (ArrayByteSequence)bytes;
      writer.writeBytes(view.buffer, view.offset(), view.size());
   }

   /**
    * Group encoding: a start-group tag (wire type 3), the body, then an end-group tag (wire type
    * 4) with the same field number; the end tag, not a length prefix, marks where the group stops.
    */
   public void writeGroup(int fieldNumber, Object value, ProtoSchema schema) {
      OutputWriter writer = (OutputWriter)this.delegate;
      ProtoMessage message = (ProtoMessage)value;
      writer.writeTag(fieldNumber, 3);
      // Passing writer.owner, set by the OutputWriter constructor, lets the schema write nested
      // fields through the adapter bound to this writer.
      schema.writeTo(message, writer.owner);
      writer.writeTag(fieldNumber, 4);
   }

   /**
    * Embedded message: unlike a group it needs its byte length before the body, so the serialized
    * size is computed from the schema first and must equal what writeTo then emits.
    */
   public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
      ProtoMessage message = (ProtoMessage)value;
      OutputWriter writer = (OutputWriter)this.delegate;
      writer.writeTag(fieldNumber, 2);
      writer.writeLength(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }

   /**
    * Looks up the installed version code of the package named in getPackageInfo and answers false,
    * after logging, whenever it cannot be read.
    */
   public boolean isPlayStoreVersionSufficient() {
      PlayStoreChecker checker = (PlayStoreChecker)this.delegate;
      int versionCode;
      try {
         PackageManager packageManager = checker.context.getPackageManager();
         // Without a PackageManager no lookup is possible; the logger holder is initialized before
         // its error logger is used, here and in the catch below.
         if (packageManager == null) {
            LoggerHolder logger = checker.logger;
            PlayStoreChecker.initLogger(logger);
            logger.errorLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
            return false;
         }
         // A package that is not installed makes getPackageInfo throw, which the catch turns into
         // a logged false.
         versionCode = packageManager.getPackageInfo("com.android.vending", 128).versionCode;
      } catch (Exception e) {
         LoggerHolder logger = checker.logger;
         PlayStoreChecker.initLogger(logger);
         logger.errorLogger.logWithCause(e, "Failed to retrieve Play Store version for Install Referrer");
         return false;
      }

      // Inclusive: a version code of exactly 80837300 passes.
      return versionCode >= 80837300;
   }

   /**
    * Catching Throwable routes any failure from complete, errors included, to fail, so a problem
    * while completing is reported to the builder instead of thrown.
    */
   @Override
   public void deliver(Object value) {
      RequestBuilder builder = (RequestBuilder)this.delegate;

      try {
         builder.complete(value);
      } catch (Throwable e) {
         builder.fail(e);
      }

   }

   /**
    * Serializes the request into a parcel, sends it over the binder with transaction code 1, then
    * resolves the task with null.
    */
   @Override
   public void accept(Object client, Object listener) {
      try {
         TaskCompletionSource resultListener = (TaskCompletionSource)listener;
         AidlProxy proxy = (BinderServiceProxy)((TelemetryServiceClient)client).getService();
         TokenRequest request = (TokenRequest)this.delegate;
         Parcel parcel = proxy.obtainTokenParcel();
         ParcelUtils.writeToParcel(parcel, request);

         // The finally recycles the parcel even when transact throws, so it is released on every
         // path.
         try {
            proxy.remote.transact(1, parcel, null, 1);
         } finally {
            parcel.recycle();
         }

         // Reached only after transact returns; a failure skips this, and the task is not resolved
         // by this method.
         resultListener.setResult(null);
      } catch (Throwable thrown) {
         // Checked exceptions leave through rethrowUnchecked because accept declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Returns 0 regardless of the value.
    */
   @Override
   public long toTimestamp(long value) {
      return 0L;
   }

   /**
    * Closing menu: a submenu is mapped to its root, whose open panel holder is then searched for
    * by identity.
    */
   @Override
   public void updateMenuItem(MenuBuilder menu, boolean allMenusAreClosing) {
      WindowDelegate windowDelegate = (WindowDelegate)this.delegate;
      MenuBuilder rootMenu = menu.getRootMenu();
      boolean isSubMenu;
      // A menu is a submenu when its root menu is a different object.
      if (rootMenu != menu) {
         isSubMenu = true;
      } else {
         isSubMenu = false;
      }

      MenuBuilder target = menu;
      if (isSubMenu) {
         target = rootMenu;
      }

      // A null openItems array is treated as empty and null slots are skipped, so when no holder
      // matches nothing is closed.
      MenuItemHolder[] holders = windowDelegate.openItems;
      int count;
      if (holders != null) {
         count = holders.length;
      } else {
         count = 0;
      }

      int index = 0;

      MenuItemHolder found;
      while(true) {
         if (index >= count) {
            found = null;
            break;
         }

         found = holders[index];
         if (found != null && found.menu == target) {
            break;
         }

         ++index;
      }

      // Example: closing submenu S of root R finds the holder for R, fires the panel-closed
      // callback with R and closes it with true; closing R itself closes its holder using the
      // caller's allMenusAreClosing.
      if (found != null) {
         if (isSubMenu) {
            windowDelegate.callOnPanelClosed(found.featureId, found, rootMenu);
            windowDelegate.closePanel(found, true);
         } else {
            windowDelegate.closePanel(found, allMenusAreClosing);
         }
      }

   }

   /**
    * Wraps the callable in a ListenableFutureTask and hands it to InlineExecutor before returning
    * it; the callable's result or exception reaches listeners through the returned future.
    */
   @Override
   public ListenableFuture call() {
      Callable callable = (Callable)this.delegate;
      Executor executor = InlineExecutor.INSTANCE;
      ListenableFutureTask task = ListenableFutureTask.create(callable);
      executor.execute(task);
      return task;
   }

   /**
    * Returns the second argument unchanged and ignores the first.
    */
   @Override
   public long subtractValues(long value, long other) {
      return other;
   }

   /**
    * Runs loading on a private pool of at most one thread: zero core threads, an unbounded queue
    * and a 15-second keep-alive, so queued tasks run one at a time and the thread ends once idle.
    */
   @Override
   public void initialize(EmojiLoadCallback callback) {
      NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      TimeUnit unit = TimeUnit.SECONDS;
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, queue, threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new DispatchRunnable6(this, callback, executor, 15));
   }

   /**
    * Forwards the scope to the ConfigBlock delegate and returns its result.
    */
   @Override
   public Object invokeWith(FactoryScope scope) {
      ConfigBlock block = (ConfigBlock)this.delegate;
      return block.invoke(scope);
   }

   @Override
   public long addValues(long value, long other) {
      return 0L;
   }

   /**
    * Returns -9223372036854775807, which is -Long.MAX_VALUE and one above Long.MIN_VALUE, for any
    * inputs.
    */
   @Override
   public long multiplyValues(long value, long other) {
      return -9223372036854775807L;
   }

   /**
    * Ignores the value and returns the delegate, so the instance must have been built with an
    * ArithmeticResult.
    */
   @Override
   public ArithmeticResult toResult(long value) {
      return (ArithmeticResult)this.delegate;
   }

   /**
    * The event must be a LocationResultListener or the cast throws; it is not otherwise used.
    */
   @Override
   public void onEvent(Object event) {
      LocationResultListener listener = (LocationResultListener)event;
      PendingCallbackState state = ((PendingCallbackOwner)this.delegate).callbackState;

      CallbackHolder callback;
      // Clearing the pending flag and reading the callback happen together under the state's lock,
      // so both reflect one consistent state.
      synchronized(state) {
         state.pending = false;
         callback = (CallbackHolder)((CallbackHolderWrapper)state.holder).callback;
      }

      // Dispatch happens after the lock is released, so the callback does not run while the state
      // is held; a null callback means nothing is dispatched.
      if (callback != null) {
         ((CameraHandler)state.handler).dispatch(callback, 2441);
      }

   }

   /**
    * Returns the delegate as an AppConfig, as set by the capture-config constructors.
    */
   @Override
   public AppConfig getContext() {
      return (AppConfig)this.delegate;
   }

   /**
    * Error code 0 is ConnectionResult.SUCCESS; success requests the service with the client's
    * scopes, and any other code goes to the failure listener when one is set, otherwise it is
    * dropped.
    */
   @Override
   public void onConnectionResult(ConnectionResult status) {
      boolean success;
      if (status.getErrorCode() == 0) {
         success = true;
      } else {
         success = false;
      }

      PinnedDateSlot client = (PinnedDateSlot)this.delegate;
      if (success) {
         client.requestService(null, client.getScopes());
         return;
      }

      ConnectionFailedListener listener = client.failureListener;
      if (listener != null) {
         listener.onConnectionFailed(status);
      }

   }

   /**
    * Builds the session configuration from an options snapshot of the AppConfig delegate.
    */
   @Override
   public CaseConfig createSession() {
      return new CaptureSessionConfig(OptionsSnapshot.from((AppConfig)this.delegate));
   }

   /**
    * Reports the error to the same RequestBuilder that deliver completes.
    */
   @Override
   public void onError(Throwable error) {
      ((RequestBuilder)this.delegate).fail(error);
   }

   /**
    * Both getClass calls only force a NullPointerException when spec.value is null; otherwise the
    * shared EmptyResult is returned.
    */
   public EmptyResult buildResult(ResultSpec spec) {
      spec.value.getClass();
      spec.value.getClass();
      return EmptyResult.INSTANCE;
   }

   @Override
   public long divideValues(long value, long other) {
      return 0L;
   }

   /**
    * Reads an integer from the second semicolon-separated piece of the entry text and passes it
    * with the entry to PolicyParser.
    */
   @Override
   public void handleRequest(RawEntry entry) {
      DeviceDataSource source = (DeviceDataSource)this.delegate;
      String text = entry.text();
      String[] separators = new String[]{";"};
      int fallback = 0;
      // Example: text a;42;b splits to [a, 42, b] and yields 42; text a, or a;x where x is not an
      // integer, falls back to 0.
      String second = (String)CollectionsKt.getOrNull(StringsKt.split(text, separators, false, 0), 1);
      Integer parsed;
      if (second != null) {
         parsed = StringsKt.toIntOrNull(second);
      } else {
         parsed = null;
      }

      PermissionPolicy policy = PolicyParser.parse(entry, parsed != null ? parsed.intValue() : fallback);
      // The source passes itself to its own listener together with the parsed policy.
      source.listener.dispatch(source, policy);
   }

   /**
    * The kind chooses the channel: 17 handles process-text calls and every other kind handles
    * text-input calls; unknown method names are answered with notImplemented.
    */
   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      int kind = this.kind;
      // action starts at 2, so TextInput.setClient, which assigns nothing, maps to 2; index is the
      // loop counter for the 16 transform values.
      int action = 2;
      int index = 0;
      switch(kind) {
      case 17: {
         MultiHandler2 handler = (MultiHandler2)this.delegate;
         ProcessTextHandler processText = (ProcessTextHandler)handler.delegate;
         if (processText != null) {
            String method = call.method;
            Object arguments = call.arguments;
            // processTextAction expects a list of id, text and read-only flag and passes result
            // on, so the handler replies itself; queryTextActions is answered here with its return
            // value.
            if (!method.equals("ProcessText.processTextAction")) {
               if (!method.equals("ProcessText.queryTextActions")) {
                  result.notImplemented();
               } else {
                  try {
                     result.success(processText.queryTextActions());
                  } catch (IllegalStateException e) {
                     result.error("error", e.getMessage(), null);
                  }
               }
            } else {
               try {
                  ArrayList list = (ArrayList)arguments;
                  String id = (String)list.get(0);
                  String text = (String)list.get(1);
                  boolean readOnly = (Boolean)list.get(2);
                  ((ProcessTextHandler)handler.delegate).processTextAction(id, text, readOnly, result);
               } catch (IllegalStateException e) {
                  result.error("error", e.getMessage(), null);
               }
            }
         }
         return;
      }
      default: {
         TextInputChannelHolder holder = (TextInputChannelHolder)this.delegate;
         PlatformHandler inputHandler = (PlatformHandler)holder.handler;
         if (inputHandler != null) {
            String method = call.method;
            Object arguments = call.arguments;
            // The first switch maps the method name to an action code and the second runs it; an
            // unknown name becomes -1 and reaches notImplemented.
            switch(method) {
            case "TextInput.setPlatformViewClient":
               action = 0;
               break;
            case "TextInput.setEditingState":
               action = 1;
               break;
            case "TextInput.setClient":
               // keeps the initial action 2
               break;
            case "TextInput.hide":
               action = 3;
               break;
            case "TextInput.show":
               action = 4;
               break;
            case "TextInput.sendAppPrivateCommand":
               action = 5;
               break;
            case "TextInput.setEditableSizeAndTransform":
               action = 6;
               break;
            case "TextInput.finishAutofillContext":
               action = 7;
               break;
            case "TextInput.clearClient":
               action = 8;
               break;
            case "TextInput.requestAutofill":
               action = 9;
               break;
            default:
               action = -1;
               break;
            }

            switch(action) {
            case 0:
               try {
                  // platformViewId is required, because getInt throws JSONException when it is
                  // missing and that becomes an error reply; usesVirtualDisplay defaults to false.
                  JSONObject object = (JSONObject)arguments;
                  int platformViewId = object.getInt("platformViewId");
                  boolean usesVirtualDisplay = object.optBoolean("usesVirtualDisplay", false);
                  ((PlatformHandler)holder.handler).setPlatformViewClient(platformViewId, usesVirtualDisplay);
                  result.success(null);
               } catch (JSONException e) {
                  result.error("error", e.getMessage(), null);
               }
               break;
            case 1:
               try {
                  inputHandler.setEditingState(EditingState.fromJson((JSONObject)arguments));
                  result.success(null);
               } catch (JSONException e) {
                  result.error("error", e.getMessage(), null);
               }
               break;
            case 2:
               try {
                  // Arguments are a two-element array, the client id and then the configuration
                  // object; NoSuchFieldException from parsing the configuration is reported the
                  // same way as malformed JSON.
                  JSONArray array = (JSONArray)arguments;
                  int clientId = array.getInt(0);
                  JSONObject configurationJson = array.getJSONObject(1);
                  ((PlatformHandler)holder.handler).setClient(clientId, InputConfiguration.fromJson(configurationJson));
                  result.success(null);
               } catch (JSONException | NoSuchFieldException e) {
                  result.error("error", e.getMessage(), null);
               }
               break;
            // Hide: a physical-display platform view target skips hiding the soft input; every
            // other target also hides the keyboard using the view's application window token.
            case 3: {
               io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin)inputHandler.plugin;
               if ((InputTargetType)plugin.e.value == InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW) {
                  plugin.f();
               } else {
                  View view = plugin.a;
                  plugin.f();
                  plugin.b.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
               }

               result.success(null);
               break;
            }
            // Show: a configuration whose input kind is NONE hides the keyboard instead; otherwise
            // the view takes focus before showSoftInput is called.
            case 4: {
               io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin)inputHandler.plugin;
               InputMethodManager imm = plugin.b;
               View view = plugin.a;
               InputConfiguration configuration = plugin.f;
               if (configuration != null && (InputKind)configuration.inputType.kind == InputKind.NONE) {
                  plugin.f();
                  imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
               } else {
                  view.requestFocus();
                  imm.showSoftInput(view, 0);
               }

               result.success(null);
               break;
            }
            case 5:
               try {
                  JSONObject object = (JSONObject)arguments;
                  String privateAction = object.getString("action");
                  String data = object.getString("data");
                  Bundle bundle;
                  // An empty or null data string sends no extras bundle; both the action and data
                  // keys must still be present, because getString throws when either is missing.
                  if (data != null && !data.isEmpty()) {
                     bundle = new Bundle();
                     bundle.putString("data", data);
                  } else {
                     bundle = null;
                  }

                  io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin)((PlatformHandler)holder.handler).plugin;
                  plugin.b.sendAppPrivateCommand(plugin.a, privateAction, bundle);
                  result.success(null);
               } catch (JSONException e) {
                  result.error("error", e.getMessage(), null);
               }
               break;
            case 6:
               try {
                  JSONObject object = (JSONObject)arguments;
                  double width = object.getDouble("width");
                  double height = object.getDouble("height");
                  JSONArray transformJson = object.getJSONArray("transform");
                  double[] transform = new double[16];
                  // Exactly 16 values are read; a shorter array makes getDouble throw and the call
                  // is answered with an error, while extra entries are ignored.
                  for (; index < 16; index++) {
                     transform[index] = transformJson.getDouble(index);
                  }

                  ((PlatformHandler)holder.handler).setEditableSizeAndTransform(width, height, transform);
                  result.success(null);
               } catch (JSONException e) {
                  result.error("error", e.getMessage(), null);
               }
               break;
            // arguments is the Boolean passed straight to finishAutofillContext.
            case 7:
               inputHandler.finishAutofillContext((Boolean)arguments);
               result.success(null);
               break;
            case 8: {
               io.flutter.plugin.editing.TextInputPlugin plugin = (io.flutter.plugin.editing.TextInputPlugin)inputHandler.plugin;
               View view = plugin.a;
               InputTargetType currentType = (InputTargetType)plugin.e.value;
               InputTargetType virtualDisplay = InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW;
               // Clearing is skipped for a virtual-display platform view target, which still gets
               // a success reply; otherwise the target is reset to NO_TARGET and the configuration
               // is cleared.
               if (currentType != virtualDisplay) {
                  plugin.h.e(plugin);
                  plugin.f();
                  plugin.f = null;
                  plugin.g(null);
                  InputTargetType noTarget;
                  plugin.e = new TargetHolder(noTarget = InputTargetType.NO_TARGET, 0, 17);
                  if (noTarget == virtualDisplay) {
                     plugin.p = false;
                  }

                  plugin.m = null;
                  WeakHashMap views = ViewCompat.sViewPropertyAnimatorMap;
                  WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                  // Input is restarted only when root insets are available and inset type 8 is not
                  // visible.
                  if (insets != null && !insets.toWindowInsets().isVisible(8)) {
                     plugin.b.restartInput(view);
                  }
               }

               result.success(null);
               break;
            }
            // Delegates the autofill request to the plugin's static helper and replies with
            // success.
            case 9:
               io.flutter.plugin.editing.TextInputPlugin.b((io.flutter.plugin.editing.TextInputPlugin)inputHandler.plugin);
               result.success(null);
               break;
            default:
               result.notImplemented();
               break;
            }
         }
         return;
      }
      }

   }

   /**
    * Holds the adapter's monitor and then the handler's, so builds through different adapters that
    * share one handler are serialized too; a GeneralSecurityException propagates to the caller.
    */
   public synchronized KeyHandle finishBuild() throws GeneralSecurityException {
      MultiTypeHandler handler = (MultiTypeHandler)this.delegate;

      KeyHandle handle;
      synchronized(handler) {
         handle = KeyHandle.fromKeyset((KeysetData)((KeysetDataBuilder)handler.builder).build());
      }

      return handle;
   }

   /**
    * Only the root menu of a window with an action bar notifies the window callback, and only
    * while the window is not destroyed; the answer is true in every case.
    */
   @Override
   public boolean isOpenable(MenuBuilder menu) {
      WindowDelegate windowDelegate = (WindowDelegate)this.delegate;
      if (menu == menu.getRootMenu() && windowDelegate.hasActionBar) {
         Window.Callback callback = windowDelegate.window.getCallback();
         if (callback != null && !windowDelegate.destroyed) {
            // 108 is the support action bar window feature
            callback.onMenuOpened(108, menu);
         }
      }

      return true;
   }

   /**
    * Always reports true.
    */
   @Override
   public boolean isInfinite() {
      return true;
   }

   /**
    * Always 0.
    */
   @Override
   public long getRawValue() {
      return 0L;
   }

   /**
    * Same result as get.
    */
   @Override
   public Object invoke() {
      return get();
   }

   /**
    * Builds an EnumMap from a reflected type: for EnumMap<Color, String> the first type argument
    * Color is a Class, so new EnumMap(Color.class) is returned.
    */
   @Override
   public Object get() {
      Type type = (Type)this.delegate;
      String message;
      // A raw type, or a first argument that is a wildcard or type variable rather than a Class,
      // is reported through TypeErrors.invalid with the type and message.
      if (type instanceof ParameterizedType) {
         Type elementType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (elementType instanceof Class) {
            return new EnumMap((Class)elementType);
         }

         message = "Invalid EnumMap type: ";
      } else {
         message = "Invalid EnumMap type: ";
      }

      TypeErrors.invalid(type, message);
      return null;
   }

   /**
    * Returns 1 whatever the value.
    */
   @Override
   public long toDurationUnits(long value) {
      return 1L;
   }
}
