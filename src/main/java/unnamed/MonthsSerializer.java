/*
 * Serializes a month-based DateTimeUnit as a structure with one int element, the month count. The
 * descriptor comes lazily from OffsetPattern.MONTHS_DESCRIPTOR_FACTORY, and both directions open
 * and close a structure around that single element.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.MissingFieldException;
import kotlinx.datetime.DateTimeUnit;
import kotlin.Lazy;

public final class MonthsSerializer implements KSerializer {

	public static final MonthsSerializer INSTANCE = new MonthsSerializer();

	/**
	 * Created once on first use; in PUBLICATION mode a race may build the descriptor twice, but
	 * only one result is kept.
	 */
	public final static Lazy descriptor$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, OffsetPattern.MONTHS_DESCRIPTOR_FACTORY);

	@Override
	public final SerialDescriptor getDescriptor() {
		return (SerialDescriptor) MonthsSerializer.descriptor$delegate.getValue();
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		var value = (DateTimeUnit.MonthBased) obj;
		value.getClass();
		SerialDescriptor serialDesc = getDescriptor();
		var structEncoder = encoder.beginStructure(serialDesc);

		// Element 0 is the month count, so a unit of 3 months writes 3.
		structEncoder.encodeIntElement(MonthsSerializer.INSTANCE.getDescriptor(), 0, value.getMonths());
		structEncoder.endStructure(serialDesc);
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDesc = getDescriptor();
		var structDecoder = decoder.beginStructure(serialDesc);

		// complete records whether element 0 was seen. If the element repeats, the last value read
		// wins.
		var complete = false;
		var months = 0;

decoding:
		while (true) {
			var index = structDecoder.decodeElementIndex(MonthsSerializer.INSTANCE.getDescriptor());
			switch (index) {
				case -1: {
					// -1 is the decoder's end-of-structure signal.
					break decoding;
				}
				case 0: {
					months = structDecoder.decodeIntElement(MonthsSerializer.INSTANCE.getDescriptor(), 0);
					complete = true;
					break;
				}
				default: {
					throw new UnknownFieldException(index);
				}
			}
		}

		structDecoder.endStructure(serialDesc);

		// A structure without months fails with MissingFieldException instead of defaulting to 0
		// months.
		if (!complete) {
			throw new MissingFieldException("months", getDescriptor().getSerialName());
		}

		return new DateTimeUnit.MonthBased(months);
	}

}
