/*
 * Reads and writes a login response of ten elements through kotlinx.serialization with one shared
 * descriptor. serialize writes all ten in index order, using plain int and string writes for
 * required elements and nullable writes for icon, nickName and hasPassword. deserialize accepts
 * elements in any order and keeps a bitmask of the indices it saw. It passes that bitmask with the
 * values to the UserLoginResponse constructor. childSerializers lists the matching serializer for
 * each index.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserLoginResponseSerializer implements GeneratedSerializer {
	public static final UserLoginResponseSerializer INSTANCE = new UserLoginResponseSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.users.UserLoginResponse", INSTANCE, 10);
		// The second argument marks an element optional: only icon, nickName and hasPassword
		// (indices 5, 6 and 9) may be absent, and the other seven are required.
		serialDesc.addElement("userId", false);
		serialDesc.addElement("username", false);
		serialDesc.addElement("localEndpoint", false);
		serialDesc.addElement("region", false);
		serialDesc.addElement("iconBucket", false);
		serialDesc.addElement("icon", true);
		serialDesc.addElement("nickName", true);
		serialDesc.addElement("token", false);
		serialDesc.addElement("refreshToken", false);
		serialDesc.addElement("hasPassword", true);
		descriptor = serialDesc;
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		UserLoginResponse obj = (UserLoginResponse) value;
		// A null value throws NullPointerException before the structure begins.
		obj.getClass();

		SerialDescriptor desc = descriptor;
		CompositeEncoder encoder2 = encoder.beginStructure(desc);

		// Required elements are written directly with their int or string encoders, with no null
		// test.
		encoder2.encodeIntElement(desc, 0, obj.userId);
		encoder2.encodeStringElement(desc, 1, obj.username);
		encoder2.encodeStringElement(desc, 2, obj.localEndpoint);
		encoder2.encodeStringElement(desc, 3, obj.region);
		encoder2.encodeStringElement(desc, 4, obj.iconBucket);
		StringSerializer a = StringSerializer.INSTANCE;
		// The optional elements are written on every call, null or not; no
		// shouldEncodeElementDefault check is made.
		encoder2.encodeNullableSerializableElement(desc, 5, a, obj.icon);
		encoder2.encodeNullableSerializableElement(desc, 6, a, obj.nickName);
		encoder2.encodeStringElement(desc, 7, obj.token);
		encoder2.encodeStringElement(desc, 8, obj.refreshToken);
		encoder2.encodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, obj.hasPassword);

		encoder2.endStructure(desc);
	}
	@Override
	public KSerializer[] childSerializers() {
		StringSerializer a = StringSerializer.INSTANCE;
		// Indices 5, 6 and 9 get nullable wrappers; the rest reuse the plain serializers, in
		// descriptor order.
		KSerializer icon = BuiltinSerializersKt.getNullable(a);
		KSerializer nickName = BuiltinSerializersKt.getNullable(a);
		KSerializer hasPassword = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);

		return new KSerializer[] {
				IntSerializer.INSTANCE,
				a,
				a,
				a,
				a,
				icon,
				nickName,
				a,
				a,
				hasPassword
		};
	}
	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor desc = descriptor;
		CompositeDecoder decoder2 = decoder.beginStructure(desc);

		// Bit k of i is set when element k is read; all seven required elements present gives
		// 1+2+4+8+16+128+256 = 415.
		int i = 0;
		// userId starts at 0 and the other fields start at null until their element is read.
		int userId = 0;
		String username = null;
		String localEndpoint = null;
		String region = null;
		String iconBucket = null;
		String icon = null;
		String nickName = null;
		String token = null;
		String refreshToken = null;
		Boolean hasPassword = null;

		boolean next = true;
		while (next) {
			// -1 ends the loop; elements may arrive in any order, and a repeat overwrites the
			// earlier value.
			int v = decoder2.decodeElementIndex(desc);
			switch (v) {
			case -1:
				next = false;
				break;
			case 0:
				userId = decoder2.decodeIntElement(desc, 0);
				i |= 1;
				break;
			case 1:
				username = decoder2.decodeStringElement(desc, 1);
				i |= 2;
				break;
			case 2:
				localEndpoint = decoder2.decodeStringElement(desc, 2);
				i |= 4;
				break;
			case 3:
				region = decoder2.decodeStringElement(desc, 3);
				i |= 8;
				break;
			case 4:
				iconBucket = decoder2.decodeStringElement(desc, 4);
				i |= 16;
				break;
			case 5:
				// Nullable reads pass the current value as the previous one; plain reads do not.
				icon = (String) decoder2.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, icon);
				i |= 32;
				break;
			case 6:
				nickName = (String) decoder2.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, nickName);
				i |= 64;
				break;
			case 7:
				token = decoder2.decodeStringElement(desc, 7);
				i |= 128;
				break;
			case 8:
				refreshToken = decoder2.decodeStringElement(desc, 8);
				i |= 256;
				break;
			case 9:
				hasPassword = (Boolean) decoder2.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, hasPassword);
				i |= 512;
				break;
			default:
				// An index outside 0..9 throws UnknownFieldException.
				throw new UnknownFieldException(v);
			}
		}

		decoder2.endStructure(desc);
		// The bitmask and all ten values go to the constructor, in descriptor order after i.
		return new UserLoginResponse(i, userId, username, localEndpoint, region, iconBucket, icon, nickName, token, refreshToken, hasPassword);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
