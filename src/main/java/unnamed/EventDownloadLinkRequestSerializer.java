/*
 * Writes and reads EventDownloadLinkRequest with kotlinx.serialization as two elements, an event
 * list and a useCdn Boolean. The list's serializer is not fixed here; it is fetched each time from
 * slot 0 of the request class's lazily built childSerializers array. The Boolean uses the built-in
 * BooleanSerializer. One static descriptor, with both elements marked non-optional, backs
 * serialize, deserialize and getDescriptor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class EventDownloadLinkRequestSerializer implements GeneratedSerializer {
	public static final EventDownloadLinkRequestSerializer INSTANCE = new EventDownloadLinkRequestSerializer();

	private static final SerialDescriptor descriptor;

	static {
		PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.events.EventDownloadLinkRequest", INSTANCE, 2);
		generatedSerialDescriptor.addElement("eventList", false);
		generatedSerialDescriptor.addElement("useCdn", false);
		descriptor = generatedSerialDescriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		EventDownloadLinkRequest request = (EventDownloadLinkRequest)value;
		request.getClass();

		SerialDescriptor descriptor = EventDownloadLinkRequestSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);

		// Elements are written in index order: the list at 0, then the Boolean at 1.
		output.encodeSerializableElement(descriptor, 0, (KSerializer)EventDownloadLinkRequest.childSerializers[0].getValue(), request.eventList);
		output.encodeBooleanElement(descriptor, 1, request.useCdn);

		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] childSerializers() {
		KSerializer[] serializers = new KSerializer[] {
				(KSerializer)EventDownloadLinkRequest.childSerializers[0].getValue(),
				BooleanSerializer.INSTANCE
		};

		return serializers;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor descriptor = EventDownloadLinkRequestSerializer.descriptor;
		CompositeDecoder input = decoder.beginStructure(descriptor);

		Lazy[] serializers = EventDownloadLinkRequest.childSerializers;

		int index;
		int flags = 0;

		List eventList = null;
		// Values used when an element is absent: null for the list and false for useCdn, with the
		// matching flag bit left clear.
		boolean useCdn = false;

		boolean loop = true;
		while(loop) {
			index = input.decodeElementIndex(descriptor);

			switch(index) {
				case -1:
					loop = false;
					break;
				case 0:
					// Bit 1 marks the list and bit 2 marks useCdn; input holding only useCdn ends
					// with flags 2 and a null eventList.
					eventList = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), eventList);
					flags |= 1;
					break;
				case 1:
					useCdn = input.decodeBooleanElement(descriptor, 1);
					flags |= 2;
					break;
				default:
					// Any index above 1 throws UnknownFieldException and is not skipped.
					throw new UnknownFieldException(index);
			}
		}

		input.endStructure(descriptor);
		return new EventDownloadLinkRequest(flags, eventList, useCdn);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
