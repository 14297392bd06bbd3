/*
 * Helpers for a compact hash table whose bucket array uses the narrowest integer type that fits
 * the table size, plus one camera capture mapping. readHashEntry and writeHashEntry hide whether
 * storage is byte, short or int. findEntryIndex walks a bucket's chain, where each entry int packs
 * the high hash bits with a 1-based link to the next entry, and unlinks the entry it finds.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory.CaptureType;
import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public abstract class PackedHashTables {

    public static Object newHashTableArray(int i) {
        // Only powers of two from 2 to 2^30 are accepted. For example, 256 gets a byte[], 4096 a
        // short[] and 131072 an int[], while 257 is logged and yields null.
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            ErrorLogHelper.log(StringFormat.format(i, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        } else if (i <= 256) {
            return new byte[i];
        } else {
            if (i <= 65536) {
                return new short[i];
            }
            return new int[i];
        }
    }

    public static int readHashEntry(int i, Object obj) {
        if (obj instanceof byte[]) {
            // Byte and short slots are masked to read as unsigned, so a stored 200 reads back as
            // 200, not -56.
            return ((byte[]) obj)[i] & 255;
        }
        return obj instanceof short[] ? ((short[]) obj)[i] & 65535 : ((int[]) obj)[i];
    }

    // Takes the bits of i2 selected by mask i3 and keeps the remaining bits of i.
    public static int mergeBits(int i, int i2, int i3) {
        return (i & ~i3) | (i2 & i3);
    }

    public static void writeHashEntry(int i, Object obj, int i2) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    public static int findEntryIndex(Object obj, Object obj2, int i, Object obj3, int[] iArr, Object[] objArr, Object[] objArr2) {
        int hash = Hashing.hash(obj);
        int i2 = hash & i;
        int readHashEntry = readHashEntry(i2, obj3);
        // Bucket values and links are 1-based, so 0 means an empty bucket or the end of the chain.
        if (readHashEntry == 0) {
            return -1;
        }
        int i3 = ~i;
        int i4 = hash & i3;
        int i5 = -1;
        while (true) {
            int i6 = readHashEntry - 1;
            int i7 = iArr[i6];
            // An entry matches only when its stored high hash bits, its key and, if a value array
            // is given, its value all agree.
            if ((i7 & i3) == i4 && DecoderEngines.objectsEqual(obj, objArr[i6]) && (objArr2 == null || DecoderEngines.objectsEqual(obj2, objArr2[i6]))) {
                int i8 = i7 & i;
                // On a match, the next link goes into the bucket when the match was the first
                // entry, and otherwise into the low bits of the previous entry.
                if (i5 == -1) {
                    writeHashEntry(i2, obj3, i8);
                } else {
                    iArr[i5] = mergeBits(iArr[i5], i8, i);
                }
                return i6;
            }
            int i9 = i7 & i;
            if (i9 == 0) {
                return -1;
            }
            int i10 = i6;
            readHashEntry = i9;
            i5 = i10;
        }
    }

    public static int resolveCaptureOption(CaptureType cameraUseCase, int i) {
        switch (cameraUseCase) {
            case IMAGE_CAPTURE:
                // IMAGE_CAPTURE maps to 5 only for mode 2; VIDEO_CAPTURE falls back to 1 on
                // devices with the preview quirk.
                if (i == 2) {
                    return 5;
                }
                return 1;
            case VIDEO_CAPTURE:
                if (DeviceQuirks.get(PreviewUnderExposureQuirk.class) != null) {
                    return 1;
                }
                return 3;
            default:
                return 1;
        }
    }
}
