/*
 * Converts A4xWebRtcGetCurrentCoordinateCmdResponse objects to and from kotlinx.serialization
 * encoders as a structure of six elements. The elements are a long timestamp, three strings
 * (connection ID, request ID, action), a nullable Int return value and a CoordinateData payload.
 * The static initializer builds one descriptor that fixes each element's name and index, and
 * childSerializers lists one serializer per index in that same order. Decoding records in a
 * bitmask which elements arrived and hands it to the response constructor. Encoding writes the
 * elements in index order and can leave out a null return value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class A4xWebRtcCoordinateResponseSerializer
implements ChildrenSerializer
{
	/**
	 * INSTANCE is declared above the static block, so it is already set when the descriptor
	 * constructor receives it.
	 */
	public static final A4xWebRtcCoordinateResponseSerializer INSTANCE = new A4xWebRtcCoordinateResponseSerializer();
	
	private final static SerialDescriptor descriptor;
	
	static
	{
		// The descriptor has six elements, and the order of the addElement calls sets indices 0 to
		// 5. These must match the array order in childSerializers and the case numbers in
		// deserialize and serialize. The second argument marks an element as optional, and
		// returnValue is the only optional one.
		final PluginGeneratedSerialDescriptor pluginDescriptor =
		new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.webrtc.A4xWebRtcGetCurrentCoordinateCmdResponse",
				INSTANCE,
				6);
		pluginDescriptor.addElement("timeStamp", false);
		pluginDescriptor.addElement("connectionID", false);
		pluginDescriptor.addElement("requestID", false);
		pluginDescriptor.addElement("action", false);
		pluginDescriptor.addElement("returnValue", true);
		pluginDescriptor.addElement("data", false);
		descriptor = pluginDescriptor;
	}
	
	@Override
	public KSerializer[] childSerializers()
	{
		// returnValue is wrapped as nullable, so an explicit null decodes without error.
		KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
		return new KSerializer[] {
				LongSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				StringSerializer.INSTANCE,
				nullable,
				CoordinateDataSerializer.INSTANCE
		};
	}
	
	@Override
	public Object deserialize(final Decoder decoder)
	{
		final SerialDescriptor serialDesc = A4xWebRtcCoordinateResponseSerializer.descriptor;
		final CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
		// Elements that never appear in the input keep these starting values: null for objects and
		// strings, 0 for the timestamp.
		Integer n = null;
		CoordinateData coordinateData = null;
		String connectionID = null;
		String requestID = null;
		String action = null;
		// Bit i is set when element i is decoded. For example, input holding everything except
		// returnValue gives 0x01|0x02|0x04|0x08|0x20 = 0x2F.
		int n2 = 0;
		long timeStamp = 0L;
		int elementIndex;
		boolean decoding = true;
		while (decoding)
		{
			// Indices come in the order the input supplies them, not necessarily 0 to 5, and -1
			// signals the end of the structure.
			elementIndex = beginStructure.decodeElementIndex(serialDesc);
			switch (elementIndex) {
				
				default:
				{
					// For an unknown index, UnknownFieldException is thrown instead of returning
					// a response.
					throw new UnknownFieldException(elementIndex);
				}
				case 5:
				{
					// The previously decoded value is passed in, so a repeated data element is
					// decoded with the earlier one as its old value.
					coordinateData = (CoordinateData)beginStructure.decodeSerializableElement(serialDesc, 5, CoordinateDataSerializer.INSTANCE, (Object)coordinateData);
					n2 |= 0x20;
					break;
				}
				case 4:
				{
					n = (Integer)beginStructure.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, (Object)n);
					n2 |= 0x10;
					break;
				}
				case 3:
				{
					action = beginStructure.decodeStringElement(serialDesc, 3);
					n2 |= 0x8;
					break;
				}
				case 2:
				{
					requestID = beginStructure.decodeStringElement(serialDesc, 2);
					n2 |= 0x4;
					break;
				}
				case 1:
				{
					connectionID = beginStructure.decodeStringElement(serialDesc, 1);
					n2 |= 0x2;
					break;
				}
				case 0:
				{
					timeStamp = beginStructure.decodeLongElement(serialDesc, 0);
					n2 |= 0x1;
					break;
				}
				case -1:
				{
					// Only -1 ends the loop; every index from 0 to 5 keeps it running.
					decoding = false;
					break;
				}
			}
		}
		beginStructure.endStructure(serialDesc);
		// The mask goes in first, followed by the decoded values in element order.
		return new A4xWebRtcGetCurrentCoordinateCmdResponse(n2, timeStamp, connectionID, requestID, action, n, coordinateData);
	}
	
	@Override
	public void serialize(final Encoder encoder, final Object o)
	{
		final A4xWebRtcGetCurrentCoordinateCmdResponse o2 = (A4xWebRtcGetCurrentCoordinateCmdResponse)o;
		// getClass() on a null object throws NullPointerException before any structure is begun.
		o2.getClass();
		final SerialDescriptor serialDesc = A4xWebRtcCoordinateResponseSerializer.descriptor;
		final CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
		final long timeStamp = o2.timeStamp;
		final Integer returnValue = o2.returnValue;
		// Elements are written in ascending index order, matching the descriptor.
		beginStructure.encodeLongElement(serialDesc, 0, timeStamp);
		beginStructure.encodeStringElement(serialDesc, 1, o2.connectionID);
		beginStructure.encodeStringElement(serialDesc, 2, o2.requestID);
		beginStructure.encodeStringElement(serialDesc, 3, o2.action);
		// returnValue is optional and only written when set or when defaults are encoded
		if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || returnValue != null) {
			beginStructure.encodeNullableSerializableElement(serialDesc, 4, (KSerializer)IntSerializer.INSTANCE, (Object)returnValue);
		}
		// data is written unconditionally, unlike returnValue.
		beginStructure.encodeSerializableElement(serialDesc, 5, CoordinateDataSerializer.INSTANCE, (Object)o2.data);
		beginStructure.endStructure(serialDesc);
	}
	
	@Override
	public final SerialDescriptor getDescriptor() {
		return A4xWebRtcCoordinateResponseSerializer.descriptor;
	}
}
