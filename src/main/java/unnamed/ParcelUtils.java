package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls: a parcelable argument is an int flag (0 for null,
 * 1 for present) followed by the parcelable's own data. Also reads back the objects ParcelWriter
 * writes, field by field.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /** Reads a parcelable written with writeParcelable: null when the flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return (Parcelable) creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelWriter.write(parcel, value);
    }

    public static void writeToParcel(Parcel parcel, Parcelable value) {
        ParcelWriter.write(parcel, value);
    }

    /** Ends reading a call's arguments: data left unread means the caller sent something else. */
    public static void finish(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void finishRead(Parcel parcel) {
        finish(parcel);
    }

    // ---- reading objects written by ParcelWriter (see there for the layout) ----

    /** Reads the object header and returns the position where the object's data ends. */
    public static int beginObject(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** Checks that reading stopped exactly at the end of the object. */
    public static void endObject(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** The field id of a field header. */
    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    /** The size of the field whose header was just read: the high 16 bits, or the next int. */
    public static int fieldSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static void skipField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readIntField(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBooleanField(Parcel parcel, int header) {
        return readIntField(parcel, header) != 0;
    }

    public static String readStringField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static java.util.ArrayList readStringListField(Parcel parcel, int header) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        java.util.ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A list written with ParcelWriter.writeList; its items are loaded with loader. */
    public static java.util.ArrayList readListField(Parcel parcel, int header, ClassLoader loader) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        java.util.ArrayList value = new java.util.ArrayList();
        parcel.readList(value, loader);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Parcelable readParcelableField(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = fieldSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable value = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = fieldSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size
                    + " (0x" + Integer.toHexString(size) + ")");
        }
    }
}
