/*
 * Lists the device-manager event kinds and supplies a serializer that maps each constant to a
 * serial name. The cached serializer is created lazily through $cachedSerializer$delegate with
 * LazyInitializer(7), while newSerializer builds a new one on every call.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.enums.EnumEntries;
import kotlin.Lazy;

@Serializable
public enum DeviceManagerEventType {

	InitializeDataReloaded,
	DeviceListHasBeenUpdated,
	DeviceHasBeenAdded,
	DeviceHasBeenUpdated,
	DeviceHasBeenRemoved,
	DeviceHasBeenUnbound,
	DeviceNotFound;

	private final static EnumEntries $ENTRIES = EnumEntry.enumEntries(values());

	public static final DeviceManagerEventTypeCompanion Companion = new DeviceManagerEventTypeCompanion();

	/**
	 * In PUBLICATION mode, concurrent first calls may each run the initializer, but only one
	 * result is kept.
	 */
	final static Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(7));

	// Serial names differ from the constant names for several entries.
	private static KSerializer createSerializer() {
		// Serial names are matched to values() by position, so any added or reordered constant
		// needs the same change here. For example, DeviceHasBeenAdded is written as DeviceAdded.
		return EnumSerializers.createAnnotated("com.netviewtech.sdk.device.manager.DeviceManagerEventType", values(),
				new String[]{"InitializeDataReloaded", "DeviceListed", "DeviceAdded", "DeviceUpdated", "DeviceRemoved",
				"DeviceUnbound", "DeviceNotFound"}, new Annotation[][]{null, null, null, null, null, null, null});
	}

	public static KSerializer newSerializer() {
		return createSerializer();
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

}
