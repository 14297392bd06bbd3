/*
 * Reads and writes a settings object of seven nullable fields through kotlinx.serialization, using
 * one shared descriptor whose element order fixes the indices used everywhere. serialize copies
 * the fields into locals and then writes each one inside a single structure. deserialize loops
 * over whatever elements the decoder reports, in any order, and records each index it sees in a
 * bitmask. The bitmask and the seven values go to the UserDynamicSettings constructor.
 * childSerializers gives the nullable serializer for each index in that same order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserDynamicSettingsSerializer implements GeneratedSerializer {
	public static final UserDynamicSettingsSerializer INSTANCE = new UserDynamicSettingsSerializer();
	private static final SerialDescriptor descriptor;

	static {
		// Each element is marked optional, so input may omit any of them; its position here is the
		// index that serialize, deserialize and childSerializers must use for it.
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.UserDynamicSettings", INSTANCE, 7);
		serialDesc.addElement("recapUrl", true);
		serialDesc.addElement("highlightsUrl", true);
		serialDesc.addElement("settings", true);
		serialDesc.addElement("npsConfig", true);
		serialDesc.addElement("rateConfig", true);
		serialDesc.addElement("yearlyRecap", true);
		serialDesc.addElement("timezone", true);
		descriptor = serialDesc;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		UserDynamicSettings obj = (UserDynamicSettings) value;
		// A null value throws NullPointerException before anything is written.
		obj.getClass();

		// Each field is read once here; each local is then tested for null and written.
		String timezone = obj.timezone;

		YearlyRecap yearlyRecap = obj.yearlyRecap;
		RateConfig rateConfig = obj.rateConfig;
		NpsConfig npsConfig = obj.npsConfig;
		UserSettingsData settings = obj.settings;
		String highlightsUrl = obj.highlightsUrl;
		String recapUrl = obj.recapUrl;

		SerialDescriptor desc = descriptor;
		// Every element write must fall between beginStructure and endStructure on the same
		// descriptor.
		CompositeEncoder encoder2 = encoder.beginStructure(desc);

		// A null field is left out unless shouldEncodeElementDefault returns true. The same rule applies to
		// every field below.
		if (encoder2.shouldEncodeElementDefault(desc, 0) || recapUrl != null) {
			encoder2.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, recapUrl);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 1) || highlightsUrl != null) {
			encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, highlightsUrl);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 2) || settings != null) {
			// Nested objects use their own serializers; index 5 holds a YearlyRecap written by
			// HistorySerializer.
			encoder2.encodeNullableSerializableElement(desc, 2, UserSettingsSerializer.INSTANCE, settings);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 3) || npsConfig != null) {
			encoder2.encodeNullableSerializableElement(desc, 3, NpsConfigSerializer.INSTANCE, npsConfig);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 4) || rateConfig != null) {
			encoder2.encodeNullableSerializableElement(desc, 4, RateConfigSerializer.INSTANCE, rateConfig);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 5) || yearlyRecap != null) {
			encoder2.encodeNullableSerializableElement(desc, 5, HistorySerializer.INSTANCE, yearlyRecap);
		}
		if (encoder2.shouldEncodeElementDefault(desc, 6) || timezone != null) {
			encoder2.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, timezone);
		}

		encoder2.endStructure(desc);
	}
	@Override
	public KSerializer[] childSerializers() {
		StringSerializer a = StringSerializer.INSTANCE;

		// Each entry is wrapped as nullable, matching the nullable writes and reads at the same
		// index.
		return new KSerializer[] {
				BuiltinSerializersKt.getNullable(a),
				BuiltinSerializersKt.getNullable(a),
				BuiltinSerializersKt.getNullable(UserSettingsSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(NpsConfigSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(RateConfigSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(HistorySerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(a),
		};
	}
	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder decoder2 = decoder.beginStructure(desc);

		// Bit k of i is set once element k is read; for example, input with only settings and
		// timezone gives 4 | 64 = 68.
		int i = 0;
		// Fields absent from the input stay null here.
		String recapUrl = null;
		String highlightsUrl = null;
		UserSettingsData settings = null;
		NpsConfig npsConfig = null;
		RateConfig rateConfig = null;
		YearlyRecap yearlyRecap = null;
		String timezone = null;

		boolean next = true;
		while (next) {
			// -1 means no elements remain; a repeated element is read again, with its earlier
			// value passed as the old one.
			int v = decoder2.decodeElementIndex(desc);
			switch (v) {
			case -1:
				next = false;
				break;
			case 0:
				recapUrl = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, recapUrl);
				i |= 1;
				break;
			case 1:
				highlightsUrl = (String) decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, highlightsUrl);
				i |= 2;
				break;
			case 2:
				settings = (UserSettingsData) decoder2.decodeNullableSerializableElement(desc, 2, UserSettingsSerializer.INSTANCE, settings);
				i |= 4;
				break;
			case 3:
				npsConfig = (NpsConfig) decoder2.decodeNullableSerializableElement(desc, 3, NpsConfigSerializer.INSTANCE, npsConfig);
				i |= 8;
				break;
			case 4:
				rateConfig = (RateConfig) decoder2.decodeNullableSerializableElement(desc, 4, RateConfigSerializer.INSTANCE, rateConfig);
				i |= 16;
				break;
			case 5:
				yearlyRecap = (YearlyRecap) decoder2.decodeNullableSerializableElement(desc, 5, HistorySerializer.INSTANCE, yearlyRecap);
				i |= 32;
				break;
			case 6:
				timezone = (String) decoder2.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, timezone);
				i |= 64;
				break;
			default:
				// An index outside 0..6 throws UnknownFieldException.
				throw new UnknownFieldException(v);
			}
		}

		// endStructure runs only after the loop ends normally; the constructor receives i along
		// with the values.
		decoder2.endStructure(desc);
		return new UserDynamicSettings(i, recapUrl, highlightsUrl, settings, npsConfig, rateConfig, yearlyRecap, timezone);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
