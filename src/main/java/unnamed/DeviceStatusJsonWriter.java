package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * DeviceStatusValue's writer for mode 11 (CallbackDispatcher2 case 0, moved out): puts the cached value's
 * JSON into the attribute map under the property key.
 */
public final class DeviceStatusJsonWriter implements ConfigBlock {

	public final Object target;

	public DeviceStatusJsonWriter(DeviceStatusValue target) {
		this.target = target;
	}

	@Override
	public final Object invoke(Object argument) {
					ThrottledCache statusHolder = (DeviceStatusValue) this.target;
					AttributeMap writer = (AttributeMap) argument;
					WifiSignalQuality statusValue = (WifiSignalQuality) statusHolder.cachedValue;
					// Nothing is written when the status value is null. Otherwise its JSON is
					// stored under the status type's name.
					if (statusValue != null) {
						String key = statusHolder.key.name();
						JsonElement jsonString = Json.Default.encodeToJsonElement(
								(KSerializer) WifiSignalQuality.serializer(), statusValue);
						writer.put(jsonString, key);
					}
					return Unit.INSTANCE;
	}
}
