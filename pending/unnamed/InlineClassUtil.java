package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineClassUtil {
   public static final Set inlineClasses = zm8.g(new SerialDescriptor[]{yf9.b, dg9.b, of9.b, mg9.b});

   public static final boolean isInlineClass(SerialDescriptor descriptor) {
      return descriptor.isInline() && InlineClassUtil.inlineClasses.contains(descriptor);
   }
}
