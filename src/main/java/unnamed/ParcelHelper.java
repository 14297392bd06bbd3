/*
 * Writes Parcel fields in a tagged layout and reads from the first segment of an okio buffer. Each
 * write method skips a null value entirely, so an absent field produces no bytes; otherwise it
 * opens a header with beginHeader, writes the payload and closes it with endHeader, which
 * back-patches the payload size. Several methods are plain aliases for that header pair, and
 * readTypedObject and enforceNoDataAvail serve the reading side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class ParcelHelper {
    /**
     * Offers the reader the unread bytes of the buffer's head segment only, wrapped in a
     * ByteBuffer over the segment's own array, then skips as many bytes as the reader advanced the
     * position.
     */
    public static final void readDirect(okio.BufferedSource bufferSource, ConfigBlock pairReader) throws java.io.IOException {
        bufferSource.getClass();
        pairReader.getClass();
        okio.Buffer queue = bufferSource.getBuffer();
        // An empty buffer is only logged; the reader is not called.
        if (queue.exhausted()) {
            ErrorLogHelper.logWarning("Buffer is empty");
            return;
        }
        okio.Segment head = queue.head;
        if (head != null) {
            byte[] array = head.data;
            int start = head.pos;
            ByteBuffer wrap = ByteBuffer.wrap(array, start, head.limit - start);
            wrap.getClass();
            pairReader.invoke(wrap);
            // Number of bytes the reader consumed from the head chunk
            int position = wrap.position() - start;
            // Example: head pos 10 and limit 50 give a 40-byte window; if the reader moves
            // position from 10 to 26, 16 bytes are skipped. A count below zero or above the window
            // is logged and nothing is skipped, and zero skips nothing.
            if (position != 0) {
                if (position < 0) {
                    ErrorLogHelper.logError("Returned negative read bytes count");
                    return;
                } else if (position > head.limit - head.pos) {
                    ErrorLogHelper.logError("Returned too many bytes");
                    return;
                } else {
                    queue.skip(position);
                    return;
                }
            }
            return;
        }
        throw null;
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        endHeader(parcel, beginHeader);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        endHeader(parcel, beginHeader);
    }

    public static void writeByteArrayArray(Parcel parcel, int id, byte[][] arrays) {
        if (arrays == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int length = arrays.length;
        // The array count comes first, then each inner array through writeByteArray, all inside
        // one header.
        parcel.writeInt(length);
        for (byte[] bytes : arrays) {
            parcel.writeByteArray(bytes);
        }
        endHeader(parcel, beginHeader);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        endHeader(parcel, beginHeader);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values) {
        if (values == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeIntArray(values);
        endHeader(parcel, beginHeader);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        endHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeString(value);
        endHeader(parcel, beginHeader);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStringArray(values);
        endHeader(parcel, beginHeader);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (Parcelable parcelable : parcelables) {
            if (parcelable == null) {
                // A null element is a single 0 int. For a non-null element the 1 written first is
                // overwritten by the element's byte length, so the reader sees a size prefix in
                // place of the marker.
                parcel.writeInt(0);
            } else {
                // Write a presence marker, then the element, then back-patch its size
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        endHeader(parcel, beginHeader);
    }

    public static void writeTypedList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Write a presence marker, then the element, then back-patch its size
                int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition2 = parcel.dataPosition();
                // Unlike writeTypedArray, elements here are written with flags 0 regardless of the
                // caller.
                parcelable.writeToParcel(parcel, 0);
                int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        endHeader(parcel, beginHeader);
    }

    // Field id in the low 16 bits, size in the high 16 bits
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Both values must fit in 16 bits; for example id 2 with size 8 packs to 0x00080002.
        parcel.writeInt((size << 16) | id);
    }

    // Writes a header with a size placeholder and returns the position after it
    public static int beginHeader(Parcel parcel, int id) {
        // -65536 sets all 16 high bits and keeps the id in the low 16, so id 3 gives 0xFFFF0003;
        // the real size follows in the next int, written as 0 for now.
        parcel.writeInt((-65536) | id);
        parcel.writeInt(0);
        // The returned position is where the payload starts; endHeader needs exactly this value.
        return parcel.dataPosition();
    }

    // Back-patches the size placeholder written by beginHeader
    public static void endHeader(Parcel parcel, int start) {
        // Example: if beginHeader returned 108 and the payload ends at 128, the size 20 is written
        // at 104 over the placeholder and the position goes back to 128.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * These aliases and the ones below add no behavior; each begin must be matched by one end or
     * finish call with its returned position, innermost header first.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static int beginObject(Parcel parcel, int id) {
        return beginHeader(parcel, id);
    }

    public static void endObject(Parcel parcel, int start) {
        endHeader(parcel, start);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    public static void writeBytes(Parcel parcel, int id, byte[] bytes) {
        writeByteArray(parcel, id, bytes);
    }

    // A typed object is a presence int (0 for null) followed by the object itself
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // A 0 int means null; any other value is consumed as the marker and the object is read
        // from the next byte.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    // Fails when bytes are left unread after the last expected value
    public static void enforceNoDataAvail(Parcel parcel) {
        // dataAvail is the number of bytes between the current position and the end of the data.
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
