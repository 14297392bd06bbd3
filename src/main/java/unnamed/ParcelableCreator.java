package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator shared by several Parcelable classes; kind picks the class: 1 ParcelableInfo, 10
 * ParcelableItemList, 11 KatanaProxyAuthHandler, 14 ByteArrayParcelable.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 1:
                return new ParcelableInfo(parcel);
            case 10:
                return new ParcelableItemList(parcel);
            case 11:
                return new KatanaProxyAuthHandler(parcel);
            case 14:
                return new ByteArrayParcelable(readSafeParcelBytes(parcel, 2));
            default:
                throw new IllegalStateException("No creator for kind " + this.kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new ParcelableInfo[size];
            case 10:
                return new ParcelableItemList[size];
            case 11:
                return new KatanaProxyAuthHandler[size];
            case 14:
                return new ByteArrayParcelable[size];
            default:
                return new Object[size];
        }
    }

    /**
     * Reads a safe-parcel object (header id 20293, then fields each led by id and size) and returns
     * the byte array of field fieldId, or null when the object has none.
     */
    private static byte[] readSafeParcelBytes(Parcel parcel, int fieldId) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        byte[] result = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = readSize(parcel, fieldHeader);
            int start = parcel.dataPosition();
            if ((fieldHeader & 0xFFFF) == fieldId && fieldSize != 0) {
                result = parcel.createByteArray();
            }
            parcel.setDataPosition(start + fieldSize);
        }
        parcel.setDataPosition(end);
        return result;
    }

    // The size is in the high 16 bits, or in the next int when those bits are all set.
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }
}
