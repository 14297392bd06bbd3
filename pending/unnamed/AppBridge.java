/*
 * Adapts one untyped delegate object to many unrelated callback interfaces, and each method casts
 * that delegate to the type it needs. Which methods work therefore depends on what the instance
 * was built with. Session tracking runs through checkSessionTimeout and checkAppForeground, which
 * both end in startSession and share a pending-session flag. The billing connection callbacks
 * publish the connection state under a shared lock and then resume a waiting coroutine.
 * resizeImage decodes a downsampled bitmap and hands it to saveScaledBitmap, which writes it into
 * the cache directory of a Context delegate.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCall;
import com.android.billingclient.api.BillingResult;
import androidx.appcompat.view.menu.MenuBuilder;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.NoSuchPaddingException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import io.ktor.client.HttpClient;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.JobKt;
import androidx.core.util.Preconditions;

/**
 * Because every method casts the single delegate field, calling a method on an instance built
 * around a different type throws ClassCastException.
 */
public final class AppBridge
		implements ValueTransform,
		SecurityEngineSource,
		s11,
		HttpLogSink,
		RenderSurface,
		MethodChannel.MethodCallHandler,
		g49,
		TaskCancelListener,
		ay9,
		MenuBuilderCallback,
		il7,
		ActivityResultHandler,
		ml0, Initializable, OnSuccessListener, OnFailureListener, AsyncCallable {
	/**
	 * The shown code only sets this in the constructors and never reassigns it.
	 */
	public Object delegate;

	/**
	 * The selector fixes the delegate type. 12 gives the slf4j logger used by q. 22 gives a
	 * one-count latch released by onSuccess, i or onFailure. Any unlisted value gives the list
	 * that addEvent fills.
	 */
	public AppBridge(int i) {
		switch (i) {
			case 3:
				this.delegate = new Bundle();
				return;
			case 12:
				this.delegate = org.slf4j.LoggerFactory.getLogger(HttpClient.class);
				return;
			case 22:
				this.delegate = new CountDownLatch(1);
				return;
			default:
				this.delegate = new ArrayList();
				return;
		}
	}

	public AppBridge(Object delegate) {
		this.delegate = delegate;
	}

	/**
	 * Leaves delegate null, so any method that dereferences it fails.
	 */
	public AppBridge() {}

	/**
	 * Requires a qnb delegate. A timeout detected by F marks a session as pending in Q. The check
	 * time is then stored. A session starts if Q is set, whether it was set just now or earlier,
	 * for example by checkAppForeground.
	 */
	public void checkSessionTimeout(long timeOfCheckMs, long elapsedRealtimeMs) {
		qnb sessionHandler = (qnb) this.delegate;
		sessionHandler.w();
		sessionHandler.A();
		MeasurementServiceHost serviceDelegate = (MeasurementServiceHost) sessionHandler.g;
		a2b appPreferences = serviceDelegate.z;
		MeasurementServiceHost.k(appPreferences);
		if (appPreferences.F(timeOfCheckMs)) {
			MeasurementServiceHost.k(appPreferences);
			appPreferences.Q.b(true);
			serviceDelegate.r().B();
		}
		// The check time is recorded on every call, not only when a timeout was detected.
		MeasurementServiceHost.k(appPreferences);
		appPreferences.B0.h(timeOfCheckMs);
		if (appPreferences.Q.a()) {
			startSession(timeOfCheckMs, elapsedRealtimeMs);
		}
	}

	/**
	 * Does nothing unless serviceDelegate.b() is true. In that case the pending flag in Q also
	 * stays set, so a later check can still start the session.
	 */
	public void startSession(long timeOfCheckMs, long elapsedRealtimeMs) {
		qnb sessionHandler = (qnb) this.delegate;
		sessionHandler.w();
		MeasurementServiceHost serviceDelegate = (MeasurementServiceHost) sessionHandler.g;
		if (serviceDelegate.b()) {
			a2b appPreferences = serviceDelegate.z;
			MeasurementServiceHost.k(appPreferences);
			appPreferences.B0.h(timeOfCheckMs);
			serviceDelegate.M.getClass();
			long elapsedRealtime = SystemClock.elapsedRealtime();
			MeasurementServiceLogger loggerHandler = serviceDelegate.A;
			MeasurementServiceHost.m(loggerHandler);
			loggerHandler.Y.b(elapsedRealtime, "Session started, time");
			// The session id is the start time in whole seconds, for example 5250 ms gives 5. It
			// is used both as the "_sid" value and in the "_s" event bundle.
			long j = timeOfCheckMs / 1000;
			Long valueOf = j;
			MeasurementEventLogger appUpdate = serviceDelegate.X;
			MeasurementServiceHost.l(appUpdate);
			appUpdate.H(timeOfCheckMs, valueOf, "auto", "_sid");
			MeasurementServiceHost.k(appPreferences);
			appPreferences.C0.h(j);
			// Clearing the flag stops checkSessionTimeout from starting a second session until F
			// reports a timeout again.
			appPreferences.Q.b(false);
			Bundle bundle = new Bundle();
			bundle.putLong("_sid", j);
			MeasurementServiceHost.l(appUpdate);
			appUpdate.E(timeOfCheckMs, elapsedRealtimeMs, bundle, "auto", "_s");
			// The extra "_ssr" event is sent only when H0 holds a non-empty string.
			String l = appPreferences.H0.l();
			if (!TextUtils.isEmpty(l)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString("_ffr", l);
				MeasurementServiceHost.l(appUpdate);
				appUpdate.E(timeOfCheckMs, elapsedRealtimeMs, bundle2, "auto", "_ssr");
			}
		}
	}

	/**
	 * onSuccess, i and onFailure all count down the same latch, so whichever comes first releases the
	 * waiters. Later calls have no effect at count 0.
	 */
	@Override
	public void onSuccess(Object obj) {
		((CountDownLatch) this.delegate).countDown();
	}

	/**
	 * The argument is ignored. The registry comes from the host when it is a tx, and from the
	 * fragment's activity otherwise.
	 */
	@Override
	public Object apply(Object obj) {
		Void r2 = (Void) obj;
		bq4 fragment = (bq4) this.delegate;
		mq4 host = fragment.mHost;
		if (host instanceof tx) {
			return ((tx) host).getActivityResultRegistry();
		}
		return fragment.requireActivity().getActivityResultRegistry();
	}

	/**
	 * Response code 0 counts as connected. The flag is written under the shared lock so readers of
	 * GooglePlayBillingPaymentImpl.initialized see a consistent value.
	 */
	@Override
	public void b(BillingResult billingResult) {
		SafeCallbackContinuation continuation = (SafeCallbackContinuation) this.delegate;
		billingResult.getClass();
		BillingLogger.info(BillingPurchasesKt.getLogger(), "BillingClient: connection responseCode=" + billingResult.a + ", msg=" + billingResult.c);
		boolean z = billingResult.a == 0;
		ReentrantLock reentrantLock = GooglePlayBillingPaymentImpl.lock;
		reentrantLock.lock();
		try {
			GooglePlayBillingPaymentImpl.initialized = z;
		} finally {
			reentrantLock.unlock();
		}
		try {
			// The continuation is resumed only while its job is still active, so a cancelled
			// caller is not resumed. Any exception from resuming is logged, not rethrown.
			if (JobKt.isActive(continuation.g.getContext())) {
				continuation.resumeWith(Boolean.valueOf(z));
			}
		} catch (Exception e) {
			BillingLogger.error(BillingPurchasesKt.getLogger(), "BillingClient: connected err=".concat(ExceptionsKt.stackTraceToString(e)));
		}
	}

	/**
	 * Always reports the item as not handled.
	 */
	@Override
	public boolean c(MenuBuilder menu, MenuItem menuItem) {
		return false;
	}

	/**
	 * Chains the transform built from holder onto the future in holder.b and runs it on holder.d.
	 * Wrapping with nonCancellationPropagating means cancelling the returned future does not
	 * cancel holder.b.
	 */
	@Override
	public ListenableFuture call() {
		mu0 holder = (mu0) this.delegate;
		oxb transform = new oxb(holder, 3);
		int i = e1c.a;
		w0c context = xzb.a();
		prb asyncFunction = new prb(context, transform, 3);
		ri8 executor = (ri8) holder.d;
		return Futures.nonCancellationPropagating(Futures.transformAsync((ListenableFuture) holder.b, asyncFunction, executor));
	}

	@Override
	public String[] getSupportedNames() {
		return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
	}

	/**
	 * A th7 is added as is, and a z72 is flattened into its elements, each cast to th7. Any other
	 * event type is ignored.
	 */
	public void addEvent(bp4 event) {
		ArrayList arrayList = (ArrayList) this.delegate;
		if (event instanceof th7) {
			arrayList.add(event);
		} else if (event instanceof z72) {
			Iterator it = ((z72) event).a.iterator();
			while (it.hasNext()) {
				arrayList.add((th7) it.next());
			}
		}
	}

	/**
	 * Only the first clip item is read, and only when plain text is requested; a null contentType
	 * counts as plain text. If the item has no text, a content URI is read instead.
	 */
	public CharSequence getClipboardText(ClipboardContentFormat contentType) {
		Activity activity = ((FlutterPlatformPlugin) this.delegate).a;
		ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService("clipboard");
		boolean hasPrimaryClip = clipboardManager.hasPrimaryClip();
		CharSequence text = null;
		try {
			if (!hasPrimaryClip) {
				return null;
			}
			ClipData primaryClip = clipboardManager.getPrimaryClip();
			if (primaryClip == null || contentType != null && contentType != ClipboardContentFormat.PLAIN_TEXT) {
				return null;
			}
			ClipData.Item item = primaryClip.getItemAt(0);
			CharSequence itemText = item.getText();
			if (itemText != null) {
				return itemText;
			}
			// No plain text: read it through the item's content URI instead
			Uri uri = item.getUri();
			if (uri == null) {
				Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
				return null;
			}
			String scheme = uri.getScheme();
			if (!scheme.equals("content")) {
				Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
				return null;
			}
			// Opening the descriptor checks that the URI can supply text. If it can't,
			// FileNotFoundException is thrown and null is returned below.
			AssetFileDescriptor descriptor = activity.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
			text = item.coerceToText(activity);
			if (descriptor != null) {
				descriptor.close();
			}
			return text;
		} catch (SecurityException e) {
			Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e);
			return null;
		} catch (FileNotFoundException e) {
			Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
			return null;
		} catch (IOException e) {
			Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e);
			return text;
		}
	}

	@Override
	public StaticsBoundaryInterface getStatics() {
		// Wraps the raw statics object in a proxy that implements the boundary interface.
		return (StaticsBoundaryInterface) ProxyFactory.newProxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
	}

	@Override
	public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
		return (WebkitToCompatConverterBoundaryInterface) ProxyFactory.newProxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
	}

	/**
	 * Re-attaches the listener y to the current renderer, if there is one.
	 */
	@Override
	public void h() {
		RenderSurfaceState platformViewState = (RenderSurfaceState) this.delegate;
		io.flutter.embedding.engine.renderer.FlutterRenderer renderer = platformViewState.w;
		if (renderer != null) {
			renderer.addIsDisplayingFlutterUiListener(platformViewState.y);
		}
	}

	@Override
	public void i() {
		((CountDownLatch) this.delegate).countDown();
	}

	/**
	 * A disconnect always marks billing as uninitialized and resumes any still-active waiter with
	 * false.
	 */
	@Override
	public void j() {
		SafeCallbackContinuation continuation = (SafeCallbackContinuation) this.delegate;
		BillingLogger.info(BillingPurchasesKt.getLogger(), "BillingClient: disconnected!");
		ReentrantLock reentrantLock = GooglePlayBillingPaymentImpl.lock;
		reentrantLock.lock();
		try {
			GooglePlayBillingPaymentImpl.initialized = false;
		} finally {
			reentrantLock.unlock();
		}
		try {
			if (JobKt.isActive(continuation.g.getContext())) {
				continuation.resumeWith(Boolean.FALSE);
			}
		} catch (Exception e) {
			BillingLogger.error(BillingPurchasesKt.getLogger(), "BillingClient: disconnected err=".concat(ExceptionsKt.stackTraceToString(e)));
		}
	}

	@Override
	public Object l(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
		SecurityEngineFactory engineFactory = (SecurityEngineFactory) this.delegate;
		// Preferred providers are tried first; the default provider is the fallback
		String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
		ArrayList arrayList = new ArrayList();
		// Providers that are not installed are skipped. The first one whose engine can be built
		// wins, and failures from the others are swallowed.
		for (int i = 0; i < 2; i++) {
			Provider provider = Security.getProvider(strArr[i]);
			if (provider != null) {
				arrayList.add(provider);
			}
		}
		Iterator it = arrayList.iterator();
		Exception exc = null;
		while (it.hasNext()) {
			try {
				return engineFactory.b(str, (Provider) it.next());
			} catch (Exception e) {
				if (exc == null) {
					exc = e;
				}
			}
		}
		// Reached only when every listed provider failed or none was installed. Any exception from
		// this last attempt propagates to the caller.
		return engineFactory.b(str, null);
	}

	/**
	 * The listener is removed from the old renderer before the swap, so the old renderer stops
	 * notifying this state.
	 */
	@Override
	public void m(io.flutter.embedding.engine.renderer.FlutterRenderer renderer) {
		RenderSurfaceState platformViewState = (RenderSurfaceState) this.delegate;
		io.flutter.embedding.engine.renderer.FlutterRenderer previous = platformViewState.w;
		if (previous != null) {
			previous.removeIsDisplayingFlutterUiListener(platformViewState.y);
		}
		platformViewState.w = renderer;
	}

	@Override
	public void onFailure(Exception exc) {
		((CountDownLatch) this.delegate).countDown();
	}

	/**
	 * Handles the external-link activity result. Any result code other than Activity.RESULT_OK
	 * (-1) adds error details to the extras. The billing response code read from the intent goes
	 * to the receiver, and the activity always finishes.
	 */
	@Override
	public void p(Object obj) {
		ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
		ex exVar = (ex) obj;
		Intent intent = exVar.w;
		Bundle extras = intent == null ? null : intent.getExtras();
		int i = exVar.g;
		if (i != -1) {
			if (extras == null) {
				extras = new Bundle();
			}
			nia.h("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + i);
			extras.putInt("INTERNAL_LOG_ERROR_REASON", y8b.ERROR_IN_ACTIVITY_RESULT.zza());
			extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + i);
		}
		int a = nia.e(intent, "ProxyBillingActivityV2").a;
		ResultReceiver resultReceiver = proxyBillingActivityV2.C;
		if (resultReceiver == null) {
			nia.h("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
		} else {
			resultReceiver.send(a, extras);
		}
		if (a != 0) {
			nia.h("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + a);
		}
		proxyBillingActivityV2.finish();
	}

	@Override
	public void q(String str) {
		// getClass() makes a null message throw NullPointerException before anything is logged.
		str.getClass();
		((org.slf4j.Logger) this.delegate).info(str);
	}

	/**
	 * Hides the view by setting its alpha to 0, detaches the listener and drops the renderer. A
	 * later m call supplies a new renderer.
	 */
	@Override
	public void r() {
		RenderSurfaceState platformViewState = (RenderSurfaceState) this.delegate;
		platformViewState.g.setAlpha(0.0f);
		io.flutter.embedding.engine.renderer.FlutterRenderer renderer = platformViewState.w;
		if (renderer != null) {
			renderer.removeIsDisplayingFlutterUiListener(platformViewState.y);
		}
		platformViewState.w = null;
	}

	@Override
	public void onMethodCall(MethodCall methodCall, MethodChannel.Result resultHandler) {
		tf0 restorationState = (tf0) this.delegate;
		String str = methodCall.method;
		Object obj = methodCall.arguments;
		if (str.equals("get")) {
			// Marks that a "get" was received. The bytes in f are answered at once when d is set
			// or c is clear.
			restorationState.e = true;
			if (restorationState.d || !restorationState.c) {
				resultHandler.success(tf0.d((byte[]) restorationState.f));
				return;
			} else {
				// Answered later, once the data is available
				restorationState.b = resultHandler;
				return;
			}
		}
		// "put" replaces the stored bytes and replies with null. Any other method name goes to
		// resultHandler.notImplemented().
		if (str.equals("put")) {
			restorationState.f = (byte[]) obj;
			resultHandler.success(null);
		} else {
			resultHandler.notImplemented();
		}
	}

	/**
	 * The menu goes to each registered provider only when overflowMenu is null or its j() is
	 * false. The d1 callback always receives it when it is set.
	 */
	@Override
	public void t(MenuBuilder menu) {
		Toolbar toolbar = (Toolbar) this.delegate;
		ow overflowMenu = toolbar.g.I0;
		if (overflowMenu == null || !overflowMenu.j()) {
			Iterator it = ((CopyOnWriteArrayList) toolbar.V0.b).iterator();
			while (it.hasNext()) {
				((qq4) ((tz6) it.next())).a.t(menu);
			}
		}
		uha menuCallback = toolbar.d1;
		if (menuCallback != null) {
			menuCallback.t(menu);
		}
	}

	/**
	 * Returns the original path when the bounds can't be read, or when no size is given and
	 * quality i is at least 100. Returns null on IOException, and otherwise the path of the new
	 * scaled copy.
	 */
	public String resizeImage(int i, Double d, Double d2, String str) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass reads only the dimensions, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(str, options);
		float f = options.outWidth;
		float f2 = options.outHeight;
		Preconditions.checkArgumentFinite(f, "width");
		Preconditions.checkArgumentFinite(f2, "height");
		if (f != -1.0f && f2 != -1.0f && (d != null || d2 != null || i < 100)) {
			try {
				String[] split = str.split("/");
				String str2 = split[split.length - 1];
				double d3 = f;
				double d4 = f2;
				double d5 = d3 / d4;
				boolean z = d != null;
				boolean z2 = d2 != null;
				// Requested sizes can only shrink the image; each is clamped to the original
				// dimension.
				if (z) {
					d3 = Math.min(d3, Math.round(d.doubleValue()));
				}
				if (z2) {
					d4 = Math.min(d4, Math.round(d2.doubleValue()));
				}
				boolean z3 = z && d.doubleValue() < f;
				boolean z4 = z2 && d2.doubleValue() < f2;
				// Keep the original aspect ratio when a requested bound is smaller than the image
				if (z3 || z4) {
					// Example: a 4000x3000 image with width 1000 and no height. The ratio is 4/3,
					// so d7 is 750, which is not above 3000. The height becomes 750, giving
					// 1000x750.
					double d6 = d4 * d5;
					double d7 = d3 / d5;
					if (d7 > d4) {
						d3 = Math.round(d6);
					} else {
						d4 = Math.round(d7);
					}
				}
				float f3 = (float) d3;
				float f4 = (float) d4;
				Preconditions.checkArgumentFinite(f3, "width");
				Preconditions.checkArgumentFinite(f4, "height");
				BitmapFactory.Options options2 = new BitmapFactory.Options();
				int i2 = (int) f3;
				int i3 = (int) f4;
				int i4 = options.outHeight;
				int i5 = options.outWidth;
				int i6 = 1;
				// Picks the largest power of two that keeps both decoded sides at or above the
				// target. For 4000x3000 to 1000x750, the halves are 2000 and 1500. The factor goes
				// 1, 2, 4 and stops at 4, because 1500/4 = 375 is below 750.
				if (i4 > i3 || i5 > i2) {
					int i7 = i4 / 2;
					int i8 = i5 / 2;
					i6 = 1;
					while (i7 / i6 >= i3 && i8 / i6 >= i2) {
						i6 *= 2;
					}
				}
				options2.inSampleSize = i6;
				Bitmap decodeFile = BitmapFactory.decodeFile(str, options2);
				// If decoding fails, the original path is returned unchanged.
				if (decodeFile == null) {
					return str;
				}
				File saveScaledBitmap = saveScaledBitmap(decodeFile, Double.valueOf(f3), Double.valueOf(f4), i, str2);
				String path = saveScaledBitmap.getPath();
				try {
					// Copies Exif data from the original into the new file. A failure here is only
					// logged, and the scaled file is still used.
					e45.a(new rx3(str), new rx3(path));
				} catch (Exception e) {
					Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e);
				}
				str = saveScaledBitmap.getPath();
			} catch (IOException e) {
				jq4.q(e);
				str = null;
			}
		}
		return str;
	}

	/**
	 * The delegate must be a Context. The output is "scaled_" plus the name in the cache
	 * directory, so images with the same name overwrite each other. Images with alpha are saved as
	 * PNG, and PNG ignores the quality value.
	 */
	public File saveScaledBitmap(Bitmap bitmap, Double d, Double d2, int i, String str) throws IOException {
		Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, d.intValue(), d2.intValue(), false);
		String concat = Strings.concat("/scaled_", str);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		if (createScaledBitmap.hasAlpha()) {
			Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
		}
		createScaledBitmap.compress(createScaledBitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, i, byteArrayOutputStream);
		File file = new File(((Context) this.delegate).getCacheDir(), concat);
		// The parent directory is created if it is missing, so that opening the output stream does
		// not fail.
		if (!file.getParentFile().exists()) {
			file.getParentFile().mkdirs();
		}
		FileOutputStream fileOutputStream = new FileOutputStream(file);
		try {
			fileOutputStream.write(byteArrayOutputStream.toByteArray());
		} finally {
			fileOutputStream.close();
		}
		return file;
	}

	public void setSystemUiOverlays(ArrayList arrayList) {
		FlutterPlatformPlugin platformPlugin = (FlutterPlatformPlugin) this.delegate;
		// An empty list selects 5894. Otherwise the base is 1798, and each overlay clears its bits
		// from it. For example, [TOP_OVERLAYS] gives 1798 & ~4 = 1794, and both overlays together
		// give 1280.
		int i = arrayList.isEmpty() ? 5894 : 1798;
		for (int i2 = 0; i2 < arrayList.size(); i2++) {
			FlutterSystemUiOverlay overlay = (FlutterSystemUiOverlay) arrayList.get(i2);
			switch (overlay) {
				case TOP_OVERLAYS:
					i &= ~4;
					break;
				case BOTTOM_OVERLAYS:
					i &= ~0x202;
					break;
				default:
					break;
			}
		}
		// The new flags take effect only through b().
		platformPlugin.e = i;
		platformPlugin.b();
	}

	/**
	 * Each mode stores a fixed flag value and applies it with b(). EDGE_TO_EDGE takes effect only
	 * on SDK 29 and higher. Below that, or for any unlisted mode, the current flags are kept.
	 */
	public void setSystemUiMode(FlutterSystemUiMode systemUiMode) {
		FlutterPlatformPlugin platformPlugin = (FlutterPlatformPlugin) this.delegate;
		if (systemUiMode == FlutterSystemUiMode.LEAN_BACK) {
			platformPlugin.e = 1798;
			platformPlugin.b();
			return;
		}
		if (systemUiMode == FlutterSystemUiMode.IMMERSIVE) {
			platformPlugin.e = 3846;
			platformPlugin.b();
			return;
		}
		if (systemUiMode == FlutterSystemUiMode.IMMERSIVE_STICKY) {
			platformPlugin.e = 5894;
			platformPlugin.b();
		} else if (systemUiMode == FlutterSystemUiMode.EDGE_TO_EDGE && Build.VERSION.SDK_INT >= 29) {
			platformPlugin.e = 1792;
			platformPlugin.b();
		}
	}

	/**
	 * The three notification types give feedback only on SDK 30 and higher. On older versions, and
	 * for any unlisted type, the method does nothing.
	 */
	public void performHaptic(FlutterHapticFeedbackType hapticType) {
		View decorView = ((FlutterPlatformPlugin) this.delegate).a.getWindow().getDecorView();
		switch (hapticType) {
			case STANDARD:
				decorView.performHapticFeedback(0);
				return;
			case LIGHT_IMPACT:
				decorView.performHapticFeedback(1);
				return;
			case MEDIUM_IMPACT:
				decorView.performHapticFeedback(3);
				return;
			case HEAVY_IMPACT:
				decorView.performHapticFeedback(6);
				return;
			case SELECTION_CLICK:
				decorView.performHapticFeedback(4);
				return;
			case SUCCESS_NOTIFICATION:
				if (Build.VERSION.SDK_INT >= 30) {
					decorView.performHapticFeedback(16);
					return;
				}
				return;
			case WARNING_NOTIFICATION:
				if (Build.VERSION.SDK_INT >= 30) {
					decorView.performHapticFeedback(3);
					return;
				}
				return;
			case ERROR_NOTIFICATION:
				if (Build.VERSION.SDK_INT >= 30) {
					decorView.performHapticFeedback(17);
					return;
				}
				return;
			default:
				return;
		}
	}

	/**
	 * Uses the current wall-clock time. A detected timeout always sets the pending flag, but a
	 * session starts here only in the foreground. Otherwise the flag stays set and the next
	 * checkSessionTimeout starts the session.
	 */
	public void checkAppForeground() {
		qnb sessionHandler = (qnb) this.delegate;
		sessionHandler.w();
		MeasurementServiceHost serviceDelegate = (MeasurementServiceHost) sessionHandler.g;
		a2b appPreferences = serviceDelegate.z;
		MeasurementServiceHost.k(appPreferences);
		serviceDelegate.M.getClass();
		if (appPreferences.F(System.currentTimeMillis())) {
			a2b appPreferences2 = serviceDelegate.z;
			MeasurementServiceHost.k(appPreferences2);
			appPreferences2.Q.b(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			// 100 is IMPORTANCE_FOREGROUND
			if (runningAppProcessInfo.importance == 100) {
				MeasurementServiceLogger loggerHandler = serviceDelegate.A;
				MeasurementServiceHost.m(loggerHandler);
				loggerHandler.Y.a("Detected application was in foreground");
				// Elapsed realtime is passed only when the cwa.e1 setting is enabled; otherwise 0
				// is passed.
				startSession(System.currentTimeMillis(), serviceDelegate.y.H(null, cwa.e1) ? SystemClock.elapsedRealtime() : 0L);
			}
		}
	}
}
