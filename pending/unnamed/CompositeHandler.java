/*
 * Bundles several unrelated helpers in one class whose int kind selects what get2 returns: kind 13
 * reads an int setting, kind 14 a Long setting, and any other kind a Boolean flag.
 * buildEventBundle builds an event Bundle and, for custom events, gets its JSON event list from
 * buildCustomEventsArray on the kind-0 instance. setWebSettingFlag pushes a flag to a WebSettings
 * through the support-library boundary, or throws when the feature is unsupported. The
 * MutableConfig constructor fills in a target class and a unique target name, and getSignatures
 * reads a package's signing certificates.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper.EventType;
import android.util.Log;
import android.webkit.WebSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;

public class CompositeHandler implements KeyHandle, Mapper, ConfigTarget, SignatureSource, KeyTransformer, ResultSupplier {
	/**
	 * Shared instances, one per kind. buildEventBundle uses DEFAULT_INSTANCE_ZERO, and for every
	 * kind except 13 and 14, get2 takes its default branch.
	 */
	public static final CompositeHandler DEFAULT_INSTANCE_ZERO = new CompositeHandler(0);
	public static final CompositeHandler DEFAULT_INSTANCE_ONE = new CompositeHandler(1);
	public static final CompositeHandler DEFAULT_INSTANCE_TWO = new CompositeHandler(2);
	public static final CompositeHandler DEFAULT_INSTANCE_THREE = new CompositeHandler(3);
	public static final CompositeHandler DEFAULT_INSTANCE_THIRTEEN = new CompositeHandler(13);
	public static final CompositeHandler DEFAULT_INSTANCE_FOURTEEN = new CompositeHandler(14);
	public static final CompositeHandler DEFAULT_INSTANCE_SIXTEEN = new CompositeHandler(16);

	public final int kind;

	public CompositeHandler(MutableConfig config) {
		this.kind = 5;
		// The config is accepted when the target class is unset or is already CameraUseCase. Any
		// other class goes to Errors.throwIllegalArgument together with this instance and the
		// class.
		Class cls = (Class)config.retrieveOption(TargetConfig.TARGET_CLASS, null);
		if (cls == null || cls.equals(CameraUseCase.class)) {
			config.insertOption(TargetConfig.TARGET_CLASS, CameraUseCase.class);
			if (config.retrieveOption(TargetConfig.TARGET_NAME, null) == null) {
				// The name is filled in only when it is absent. It is the canonical class name, a
				// dash and a random UUID, so two configs set up here practically never share a
				// name.
				config.insertOption(TargetConfig.TARGET_NAME, CameraUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
			}
		} else {
			Errors.throwIllegalArgument("Invalid target class configuration for ", this, ": ", cls);
			throw null;
		}
	}

	public CompositeHandler(int kind) {
		this.kind = kind;
	}

	@Override
	public Object map(Object input) {
		// Only a byte[] passes through; any other input makes the cast throw ClassCastException.
		return (byte[])input;
	}

	public static final Bundle buildEventBundle(EventType eventType, String appId, List list) {
		// When this class is marked as crashing, all work is skipped and the method returns null.
		// Any Throwable below is reported to CrashReporter and also ends in null.
		boolean crashing = CrashReporter.crashingObjects.contains(CompositeHandler.class);
		try {
			if (!crashing) {
				Bundle bundle = new Bundle();
				bundle.putString("event", eventType.toString());
				bundle.putString("app_id", appId);
				// Non-custom events carry only event and app_id. A custom-events bundle is
				// returned only when at least one event survives filtering; otherwise the result
				// is null.
				if (EventType.CUSTOM_APP_EVENTS != eventType) {
					return bundle;
				}
				JSONArray array = DEFAULT_INSTANCE_ZERO.buildCustomEventsArray(appId, list);
				if (array.length() != 0) {
					bundle.putString("custom_events", array.toString());
					return bundle;
				}
			}
			return null;
		} catch (Throwable e) {
			CrashReporter.report(CompositeHandler.class, e);
			return null;
		}
	}

	public JSONArray buildCustomEventsArray(String appId, List list) {
		if (!CrashReporter.crashingObjects.contains(this)) {
			try {
				JSONArray array = new JSONArray();
				// The events are copied first, so EventListProcessor.process works on the copy and
				// leaves the caller's list unchanged.
				ArrayList<AppEvent> oneTimeEventsToSend = new ArrayList<AppEvent>(list);
				EventListProcessor.process(oneTimeEventsToSend);
				boolean implicitLoggingEnabled = false;
				if (!CrashReporter.crashingObjects.contains(this)) {
					try {
						// A failed or null remote-config lookup leaves implicitLoggingEnabled
						// false, so implicit events are left out. A failure is reported but does
						// not stop the array being built.
						RemoteConfig remoteConfig = RemoteConfigStore.query(appId, false);
						if (remoteConfig != null) {
							implicitLoggingEnabled = remoteConfig.implicitLoggingEnabled;
						}
					} catch (Throwable th) {
						CrashReporter.report(this, th);
					}
				}
				// Implicit events are only sent when the remote settings allow them.
				for (AppEvent event : oneTimeEventsToSend) {
					if (!event.implicit || (event.implicit && implicitLoggingEnabled)) array.put(event.json);
				}
				return array;
			} catch (Throwable th) {
				CrashReporter.report(this, th);
				return null;
			}
		} else {
			return null;
		}
	}

	public static void setWebSettingFlag(WebSettings webSettings, boolean allow) {
		if (WebViewFeatures.settingsFeature.isSupported()) {
			MultiAdapter adapter;
			try {
				Class<WebSettingsBoundaryInterface> boundaryClass = WebSettingsBoundaryInterface.class;
				CompatConverter converter = WebkitCompatHolder.converter;
				// The converted object is cast to the boundary interface and wrapped in a
				// MultiAdapter with 23. This cast is where a ClassCastException can arise.
				adapter = new MultiAdapter((WebSettingsBoundaryInterface)BoundaryReflection.castToSuppLibClass(boundaryClass,
						((WebkitToCompatConverterBoundaryInterface)converter.boundary).convertSettings(webSettings)), 23);
			} catch (ClassCastException e) {
				// Only one case is tolerated: API 30 with an android.webkit.WebSettingsWrapper. It
				// is logged and a FallbackAdapter is used instead. Every other ClassCastException
				// propagates.
				if (Build.VERSION.SDK_INT != 30
						|| !"android.webkit.WebSettingsWrapper".equals(webSettings.getClass().getCanonicalName())) {
					throw e;
				}
				Log.e("WebSettingsCompat",
						"Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
						e);
				adapter = new FallbackAdapter(null, 23);
			}
			adapter.setPaymentRequestEnabled2(allow);
			return;
		}
		Errors.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
	}

	@Override
	public void reset() {

	}

	public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
		// 64 is PackageManager.GET_SIGNATURES, so the returned PackageInfo has its signatures
		// filled in. An unknown package throws NameNotFoundException.
		return manager.getPackageInfo(packageName, 64).signatures;
	}

	@Override
	public KeyData transformKeyData(KeyData data, KeyContext context) {
		throw null;
	}

	@Override
	public KeyParameters encodeParameters(KeyParameters parameters, KeyContext context) {
		throw null;
	}

	@Override
	public KeyParameters decodeParameters(KeyParameters parameters, KeyContext context) {
		throw null;
	}

	@Override
	public Object get2() {
		switch (this.kind) {
			case 13: {
				List flags = Flags.registered;
				SingletonProvider.INSTANCE.get();
				// Registers the setting under id 69 with default 1000 and narrows its Long to int.
				// Kind 14 below reads its setting under id 9 as a Long with the same default.
				return (int) ((Long) SharedConfig.defaultSettings.register(69, "measurement.upload.max_error_events_per_day", 1000L).get()).longValue();
			}
			case 14: {
				List flags = Flags.registered;
				SingletonProvider.INSTANCE.get();
				return (Long) SharedConfig.defaultSettings.register(9, "measurement.upload.debug_upload_interval", 1000L).get();
			}
			default: {
				List flags = Flags.registered;
				MeasurementFlags3 measurementFlags3 = (MeasurementFlags3) SharedFlagsHolder.INSTANCE.holder.current;
				return (Boolean) MeasurementFlags3.useBundleEndTimestampForNonSequenceFilters.get();
			}
		}
	}
}
