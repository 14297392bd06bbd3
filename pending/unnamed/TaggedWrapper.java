/*
 * Wraps one target object behind many callback and factory interfaces. Each method casts target to
 * the type it needs, then forwards the call or runs a small piece of logic against it. A given
 * instance may only receive the calls that match its target's type; any other call fails its cast
 * with a ClassCastException. Most constructors choose kind themselves and build or check the
 * target, while the two-argument one takes both as given. kind only changes behavior in equals,
 * hashCode and toString: kind 18 compares, hashes and prints through its CropSpec, and every other
 * kind keeps Object identity.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import androidx.activity.result.ActivityResult;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.tencent.mm.opensdk.utils.ILog;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import com.google.gson.internal.reflect.ReflectionHelper;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.collections.CollectionsKt;

public final class TaggedWrapper implements MenuCallback, QueryCallback, MessageSender, CodecAdapterFactory, ILog, RequestCallback, InstanceFactory, MethodChannel.MethodCallHandler, SurfaceListener, MenuItemClickListener, AsyncCallable, ResultListener, ConfigSupplier, InstallCallback {

    public final int kind;

    public final Object target;


    @Override
    public void onSuccess(Object value){((ResultCallback2) target).onSuccess(value);}
    @Override
    public void setMessageHandler(String str, BinaryMessenger.BinaryMessageHandler handler, TaskQueue taskQueue){((MessageDispatcher) target).setMessageHandler(str, handler, taskQueue);}
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item){
        // The toolbar is reached only through the menu view's P0 listener, which must be a
        // TaggedWrapper whose target is a Toolbar; with no listener the item counts as unhandled.
        MenuItemClickListener clickListener=((ActionMenuView) this.target).P0;
        if (clickListener!=null){
            Toolbar toolbar=(Toolbar) ((TaggedWrapper) clickListener).target;
            boolean onMenuItemSelected_result;
            // V0.a(item) gets the first chance. Only when it returns false is the X0 listener
            // tried, through its ToolbarActionBar owner's window callback with feature id 0. The
            // method returns true when either path handles the item.
            boolean b_result=toolbar.V0.a(item);
            if  (!b_result){
                ValueHolder2 listener=toolbar.X0;
                if ( (listener!=null)){
                    onMenuItemSelected_result=((ToolbarActionBar) ((ClientContext) listener).owner).windowCallback.onMenuItemSelected(0, item);
                }else {onMenuItemSelected_result=false;}
            } else {onMenuItemSelected_result=true;}
            if (onMenuItemSelected_result) {return true;}
        }
        return false;
    }
    @Override
    public ListenableFuture call() throws ExecutionException {
        // Futures.getDone throws if uriFuture is not complete, so this callable must run only
        // after the URI future has finished; a failed URI future surfaces as the declared
        // ExecutionException.
        UriLoader loader=(UriLoader) this.target;
        TaskExecutor executor=(TaskExecutor) loader.executor;
        Uri uri=(Uri) Futures.getDone((ListenableFuture) loader.uriFuture);
        try{
            // A successful load is wrapped in an already completed future; only an IOException
            // takes the recovery path below.
            return Futures.immediateFuture(loader.load(uri));
        } catch(IOException iOException){
            ErrorPolicy errorPolicy=(ErrorPolicy) loader.errorPolicy;
            // These getClass calls act only as null checks: a null error policy or retry state
            // throws NullPointerException here.
            errorPolicy.getClass();

            // A NonRetryableException, thrown directly or as the cause, fails the returned future
            // at once and skips both retry steps.
            if ((iOException instanceof NonRetryableException)||
                    (iOException.getCause() instanceof NonRetryableException))
            {return Futures.immediateFailedFuture(iOException);}
            RetryState retryState=(RetryState) errorPolicy.retryState;
            retryState.getClass();
            ChainedFuture recovered;
            // Only an IOException whose cause is a RetryableException is retried. RetryStep kind 2
            // runs on the loader's executor once retryState.pending is available, and an
            // IOException from that step is handled inline by an AsyncDispatchFunction built with
            // the original exception. Any other IOException simply becomes a failed future.
            if (!(iOException.getCause() instanceof RetryableException)) {
                recovered = Futures.immediateFailedFuture(iOException);
            } else {
                ValueFuture pending = Futures.immediateFuture(retryState.pending);
                RetryStep retryStep = new RetryStep(loader, 2);
                int level = TraceSettings.level;
                TraceContext traceContext = Tracer.current();
                recovered = Futures.catchingAsync(
                        Futures.transformAsync(pending, new TracedFunction(traceContext, retryStep, 3), executor),
                        IOException.class,
                        new AsyncDispatchFunction(iOException, 5),
                        InlineExecutor.INSTANCE);
            }
            // RetryStep kind 1 is chained after the recovered future on the executor.
            // Futures.transformAsync runs it only if that future succeeds, so a failure from
            // either branch passes straight to the caller.
            RetryStep finalStep = new RetryStep(loader, 1);
            int level = TraceSettings.level;
            TraceContext traceContext = Tracer.current();
            return Futures.transformAsync(recovered, new TracedFunction(traceContext, finalStep, 3), executor);
        }
    }
    @Override
    public void onComplete(String str, int i, Throwable th, byte[] bArr, Map map){((ResponseHandler) target).handle(i, th, bArr);}
    /**
     * Every ILog level, here and in v, w, i and d below, goes to the same LogBridge.log call, so
     * the level itself is not passed on.
     */
    @Override
    public void e(String str, String str2){LogBridge.log((LogBridge) target, str, str2);}
    @Override
    public boolean equals(Object obj){
        // Kind 18 instances are equal when both wrap equal CropSpec values. All other kinds fall
        // back to identity, which keeps equals consistent with hashCode.
        switch (this.kind) {
            case 18:return (obj instanceof TaggedWrapper) && ((TaggedWrapper) obj).kind==18
                    && ((CropSpec) target).equals(((TaggedWrapper) obj).target);
            default:return super.equals(obj);
        }
    }
    @Override
    public void onError(Object value, String str){((ResultCallback2) target).onError("sqlite_error", str, value);}
    @Override
    public CodecAdapter intercept(CodecConfig config) throws IOException {
        // A null context skips the TV feature check. For example, SDK 30 on a device without the
        // tv_screen feature meets neither branch, so the adapter comes from MultiKindHelper(11).
        int i=MediaUtil.sdkInt;
        // Asynchronous adapters are used from API 31, or from API 28 on Amazon TV devices.
        if ( i >= 23 && (
                        (i>=31)
                        ||( ((((Context) target)!=null)) && (i >= 28) && (((Context) target).getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))
                )) {

            // The asynchronous adapter gets two HandlerThreadFactory instances for the same track
            // type, tagged 0 and 1. They are set on a fresh BridgeRegistry, which then builds the
            // adapter from config.
            int trackType = MimeTypeUtil.getTrackType(config.format.mimeType);
            CodecLog.info("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(trackType));
            Object sharedState = BridgeRegistry.sharedState;
            HandlerThreadFactory primaryFactory = new HandlerThreadFactory(trackType, 0);
            HandlerThreadFactory secondaryFactory = new HandlerThreadFactory(trackType, 1);
            BridgeRegistry registry = new BridgeRegistry();
            registry.primaryThreadFactory = primaryFactory;
            registry.secondaryThreadFactory = secondaryFactory;
            return registry.intercept(config);
        }

        return new MultiKindHelper(11).intercept(config);
    }
    @Override
    public void dispose(){}
    @Override
    public int hashCode(){
        switch (this.kind) {
            case 18:return ((CropSpec) target).hashCode();
            default:return super.hashCode();
        }
    }
    @Override
    public void send(ByteBuffer byteBuffer, String str){((BinaryMessenger) target).send(str, byteBuffer, null);}
    @Override
    public void send(String str, ByteBuffer byteBuffer, BinaryMessenger.BinaryReply reply){((BinaryMessenger) target).send(str, byteBuffer, reply);}
    @Override
    public void onProfileCompressed(){Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");}
    @Override
    public void onResultReceived(int i, Object value){
        // Codes 1 to 8, 10 and 11 map to constant names; 9 and any other code log an empty
        // message.
        String str;
        switch (i) {
            case 1:
                str="RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str="RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str="RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str="RESULT_NOT_WRITABLE";
                break;
            case 5:
                str="RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str="RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str="RESULT_IO_EXCEPTION";
                break;
            case 8:
                str="RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str="RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str="RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str="";
                break;
        }
        // Codes 6, 7 and 8 log at error level with value cast to Throwable, so for those codes
        // value must be a Throwable or null. Every code, including an unknown one, is then set as
        // the receiver's result code.
        if (i==6||(i==7)||(i==8)) {
            Log.e("ProfileInstaller", str, (Throwable) value);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(i);
    }
    @Override
    public void onSurfaceAttached(io.flutter.embedding.engine.renderer.FlutterRenderer surface){((SurfaceSlot) this.target).surface=surface;}
    @Override
    public TaskQueue createTaskQueue(TaskQueueOptions options){return ((MessageDispatcher) this.target).createTaskQueue(options);}
    @Override
    public void setMessageHandler(String str, BinaryMessenger.BinaryMessageHandler handler){((MessageDispatcher) target).setMessageHandler(str, handler, null);}
    @Override
    public void onActivityResult(Object result){

        ProxyBillingActivityV2 proxyBillingActivityV2=(ProxyBillingActivityV2) this.target;
        ActivityResult activityResult=(ActivityResult) result;
        Intent intent=activityResult.getData();
        int i2=activityResult.getResultCode();

        // A null intent gives null extras, and those are sent unchanged when the result is OK.
        Bundle extras=(intent==null) ? null:intent.getExtras();
        // -1 is Activity.RESULT_OK. Any other result code adds the error reason and details to the
        // extras, creating an empty Bundle first when there are none.
        if (i2 != -1){
            Bundle bundle=(extras==null)
                    ? (new Bundle())
                    : extras;

            BillingLog.warn(
                    "ProxyBillingActivityV2",
                    "External offer flow finished with resultCode: " + i2);

            bundle.putInt("INTERNAL_LOG_ERROR_REASON", BillingErrorCode.ERROR_IN_ACTIVITY_RESULT.zza());
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                    "External offer flow finished with error resultCode: " + i2);
            extras=bundle;
        }

        // The code sent to the receiver is read from the intent by BillingLog.resultFromIntent,
        // apart from the activity result code checked above.
        int responseCode=BillingLog.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver=proxyBillingActivityV2.B;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, extras);
        } else {
            BillingLog.warn(
                    "ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (responseCode != 0){
            BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode);}
        // The proxy activity finishes in every case, whether or not a receiver was set.
        proxyBillingActivityV2.finish();
    }
    public String serializeToString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {

            TypeAdapterRegistry2 registry = (TypeAdapterRegistry2) this.target;

            // The writer takes its settings, default adapters, defaultAdapter and lenient flag
            // from the registry held in target.
            JsonValueWriter valueWriter=new JsonValueWriter(stringWriter, registry.settings, registry.defaultAdapters, registry.defaultAdapter, registry.lenient);
            valueWriter.writeObject(obj);
            valueWriter.checkNotClosed();
            // The inner jsonWriter is flushed so that its buffered output reaches the StringWriter
            // before the StringWriter is read.
            valueWriter.jsonWriter.flush();
        } catch (IOException unused) {
            // ignored; whatever was written so far is returned
        }
        return stringWriter.toString();
    }

    @Override
    public void onSurfaceDetached(){((SurfaceSlot) this.target).surface=null;}
    @Override
    public void onMethodCall(MethodCall invocation, MethodChannel.Result result){
        AppBridge appBridge=(AppBridge) this.target;
        // Calls are handled only when the app bridge has a spell-check handler; without one the
        // method returns without using result.
        if (appBridge.spellCheckHandler!=null) {
            String name=invocation.method;
            final Object obj=invocation.arguments;
            // Any method name other than SpellCheck.initiateSpellCheck is answered with
            // notImplemented.
            if ((name.equals("SpellCheck.initiateSpellCheck"))) {
                try {
                    // The arguments must be a list with the locale at index 0 and the text at
                    // index 1. An IllegalStateException from the handler becomes an "error" result
                    // carrying its message.
                    ArrayList list = (ArrayList) obj;
                    String locale = (String) list.get(0);
                    String text = (String) list.get(1);
                    SpellCheckHandler handler = ((SpellCheckHandler) appBridge.spellCheckHandler);
                    handler.initiateSpellCheck(locale, text, result);
                } catch (IllegalStateException e) {
                    result.error("error", e.getMessage(), null);
                }
            }else result.notImplemented();
        }
    }
    @Override
    public void onMenuModeChange(MenuModel menu){
        // The mode change is forwarded to the menu view's K0 callback only when one is set.
        MenuCallback listener = ((ActionMenuView) target).K0;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 18:return ((CropSpec) target).toString();
            default:return super.toString();
        }
    }

    /**
     * The field is made accessible as soon as it is wrapped, so later reflective access needs no
     * further setup.
     */
    public TaggedWrapper(Field field){this.kind=19;this.target=field;field.setAccessible(true);}
    public String getLocalizedString(String str, String str2){
        LocaleResources localeResources=(LocaleResources) target;
        boolean z = false;
        Context context = localeResources.context;

        // A non-null locale tag switches to a context built from a copy of the current
        // configuration with that locale set; a null tag keeps the original context.
        if (str2 != null) {
            z = true;
        }

        if (z) {
            Locale locale = LocaleResources.parseLocale(str2);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        }
        // The package name always comes from the original context. An identifier of 0 means no
        // string resource has that name, which gives null. For example, name "title" with tag "fr"
        // resolves through the French configuration.
        String packageName= localeResources.context.getPackageName();
        int identifier = context.getResources().getIdentifier(str, "string", packageName);
        return identifier == 0 ? null : context.getResources().getString(identifier);
    }

    @Override
    public SourceManager zza(){
        // Builds a socket connection whose client type follows ClientEnvironment.isThick and whose
        // config wraps a MultiAdapter of kind 28 delegating to the ChannelConfig target. A
        // SourceManager is then built over it with 0.
        SocketConnection connection = new SocketConnection();
        ClientType clientType = ClientEnvironment.isThick() ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;
        ChannelConfig channelConfig = (ChannelConfig) this.target;

        connection.clientType=clientType;
        MultiAdapter multiAdapter =new MultiAdapter(28, false);multiAdapter.delegate=channelConfig;

        ConfigWrapper configWrapper=new ConfigWrapper(multiAdapter);

        connection.config=configWrapper;

        return new SourceManager(connection, 0);
    }

    @Override
    public Object create(){
        Constructor constructor=(Constructor) this.target;
        try {
            // Passing null as the varargs array calls the no-argument constructor.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // InstantiationException is rethrown unchecked. The other two failures go to
            // Check.fail, the target exception unwrapped to its cause, and null is returned only
            // if Check.fail returns.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            Check.fail("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
            return null;
        } catch (IllegalAccessException e3) {
            Check.fail("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
            return null;
        }
    }

    public TaggedWrapper(int i){
        this.kind=i;
        switch(i){
            // Kind 10 starts with a false AtomicBoolean; every other kind gets an empty Bundle.
            case 10:this.target=new AtomicBoolean(false);break;
            default:this.target=new Bundle();break;
        }
    }

    @Override
    public void v(String str, String str2){LogBridge.log((LogBridge) target, str, str2);}
    @Override
    public void w(String str, String str2){LogBridge.log((LogBridge) target, str, str2);}
    @Override
    public void i(String str, String str2){LogBridge.log((LogBridge) target, str, str2);}
    @Override
    public void d(String str, String str2){LogBridge.log((LogBridge) target, str, str2);}

    /**
     * Kind 7 wraps a new TextViewHelper for the view. Kind 24 null-checks the encoder through
     * getClass before storing it.
     */
    public TaggedWrapper(TextView textView){this.kind=7;this.target=new TextViewHelper(textView);}
    public TaggedWrapper(AacEncoder aacEncoder){this.kind=24;aacEncoder.getClass();this.target=aacEncoder;}

    public TaggedWrapper(Object obj, int i){this.kind=i;this.target=obj;}
    /**
     * Kind 18 stores a CropSpec built from the size, rect and int, which equals, hashCode and
     * toString then use.
     */
    public TaggedWrapper(Size size, Rect rect, int i){this.kind=18;this.target=new CropSpec(size,rect,i);}
}
