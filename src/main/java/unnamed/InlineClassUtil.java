/*
 * Tells whether a serial descriptor belongs to one of Kotlin's unsigned integer types UInt, ULong,
 * UByte or UShort.
 */
package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.SetsKt;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class InlineClassUtil {
   public static final Set inlineClasses = SetsKt.setOf(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});

   public static final boolean isInlineClass(SerialDescriptor descriptor) {
      // Both tests must pass: a user-defined inline class has isInline true but is absent from the
      // set, so it returns false.
      return descriptor.isInline() && InlineClassUtil.inlineClasses.contains(descriptor);
   }
}
