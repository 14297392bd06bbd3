package unnamed;

import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.SetsKt;

public abstract class InlineClassUtil {
   public static final Set inlineClasses = SetsKt.setOf(new SerialDescriptor[]{yf9.b, dg9.b, of9.b, mg9.b});

   public static final boolean isInlineClass(SerialDescriptor descriptor) {
      return descriptor.isInline() && InlineClassUtil.inlineClasses.contains(descriptor);
   }
}
