/*
 * Reads one key field from the receiver object, and the integer index chooses both the record type
 * (ProfileRecord, SessionRecord or DeviceRecord) and which field is read.
 */
package unnamed;

public final class ReceiverPropertyGetter extends PropertyGetterBase {
    public int index;

    @Override
    public final Object get() {
        // Any index outside 0 to 7, including a negative one, falls through to the SessionRecord
        // rootKey read; a receiver of another record type than the chosen case expects fails its
        // cast.
        switch (index) {
            case 0:
                return ((ProfileRecord) receiver).profileKey;
            case 1:
                return ((SessionRecord) receiver).contactKey;
            case 2:
                return ((SessionRecord) receiver).messageKey;
            case 3:
                return ((SessionRecord) receiver).privateKey;
            case 4:
                return ((ProfileRecord) receiver).contactKey;
            case 5:
                return ((DeviceRecord) receiver).contactKey;
            case 6:
                return ((DeviceRecord) receiver).messageKey;
            case 7:
                return ((DeviceRecord) receiver).privateKey;
            default:
                return ((SessionRecord) receiver).rootKey;
        }
    }

    protected ReceiverPropertyGetter() {
        super(null, null);
    }
}
