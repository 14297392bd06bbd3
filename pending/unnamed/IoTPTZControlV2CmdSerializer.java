/*
 * Writes and reads IoTPTZControlV2CMD with kotlinx.serialization as a three-element structure: a
 * token string, a username string and a nested PTZ value handled by PtzSerializer. One static
 * descriptor, built once, is shared by serialize, deserialize and getDescriptor. childSerializers
 * lists the element serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class IoTPTZControlV2CmdSerializer implements GeneratedSerializer {
	public static final IoTPTZControlV2CmdSerializer INSTANCE = new IoTPTZControlV2CmdSerializer();
	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.cmd.IoTPTZControlV2CMD", INSTANCE, 3);
		// All three elements are registered as non-optional, and their registration order fixes
		// the indexes 0, 1 and 2 used below.
		generatedSerialDescriptor.addElement("token", false);
		generatedSerialDescriptor.addElement("username", false);
		generatedSerialDescriptor.addElement("ptz", false);
		descriptor = generatedSerialDescriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		IoTPTZControlV2CMD message = (IoTPTZControlV2CMD)value;
		// Throws NullPointerException on a null value before any structure is opened.
		message.getClass();

		SerialDescriptor descriptor = IoTPTZControlV2CmdSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);

		output.encodeStringElement(descriptor, 0, message.token);
		output.encodeStringElement(descriptor, 1, message.username);
		output.encodeSerializableElement(descriptor, 2, PtzSerializer.INSTANCE, message.ptz);

		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] serializers = new KSerializer[] {
				StringSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				PtzSerializer.INSTANCE
		};

		return serializers;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		// Elements may arrive in any order; each decoded index sets its own bit in flags (token 1,
		// username 2, ptz 4), and the loop ends when decodeElementIndex returns -1.
		SerialDescriptor descriptor = IoTPTZControlV2CmdSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);

		int index;
		int flags = 0;

		String token = null;
		String username = null;
		PtzData ptz = null;

		boolean loop = true;
		while(loop) {
			index = input.decodeElementIndex(descriptor);

			switch(index) {
				case -1:
					loop = false;
					break;
				case 0:
					token = input.decodeStringElement(descriptor, 0);
					flags |= 1;
					break;
				case 1:
					username = input.decodeStringElement(descriptor, 1);
					flags |= 2;
					break;
				case 2:
					// The earlier ptz is passed as the previous value, so a repeated ptz element
					// is decoded with it at hand.
					ptz = (PtzData)input.decodeSerializableElement(descriptor, 2, PtzSerializer.INSTANCE, ptz);
					flags |= 4;
					break;
				default:
					throw new UnknownFieldException(index);
			}
		}

		input.endStructure(descriptor);
		// Missing elements stay null and their bits stay clear; for example, input with only token
		// and ptz gives flags 1 | 4 = 5, and the constructor receives that mask.
		return new IoTPTZControlV2CMD(flags, token, username, ptz);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
