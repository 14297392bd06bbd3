/*
 * Static helpers: getContext returns the context held by ApplicationContextHolder, and the two
 * throw methods turn bitmasks of required and seen elements into a MissingFieldException naming
 * each absent element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.MissingFieldException;

public abstract class DescriptorUtils {

    public static Context getContext() {
        Context context = ApplicationContextHolder.context;
        // An unset holder is reported as an uninitialized property named context; the throw null
        // after it is not reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    public static final void throwUnknownFields(int[] validBits, int[] invalidBits, SerialDescriptor descriptor) {
        ArrayList list = new ArrayList<String>();
        // Walks the length of invalidBits, so validBits needs at least as many entries; block i
        // covers element indices i*32 to i*32+31.
        int length = invalidBits.length;
        for (int i = 0; i < length; i++) {
            // Bits required in this 32-element block but not seen
            int n = invalidBits[i] & ~validBits[i];
            if (n != 0) {
                for (int j = 0; j < 32; j++) {
                    if ((n & 1) != 0) {
                        list.add(descriptor.getElementName(i * 32 + j));
                    }
                    n >>>= 1;
                }
            }
        }
        throw new MissingFieldException(list, descriptor.getSerialName());
    }

    public static final void throwMissingFields(int n, int n2, SerialDescriptor serialDescriptor) {
        ArrayList list = new ArrayList<String>();
        // Required bits not in the seen mask n; e.g. n=5 and n2=7 leave 2, so only element 1's
        // name is listed.
        int n3 = ~n & n2;
        for (int i = 0; i < 32; i++) {
            if ((n3 & 1) != 0) {
                list.add(serialDescriptor.getElementName(i));
            }
            n3 >>>= 1;
        }
        throw new MissingFieldException(list, serialDescriptor.getSerialName());
    }
}
