package unnamed;

import java.util.Set;

public abstract class InlineClassUtil {
   public static final Set inlineClasses = zm8.g(new ui8[]{yf9.b, dg9.b, of9.b, mg9.b});

   public static final boolean isInlineClass(ui8 descriptor) {
      return descriptor.isInline() && InlineClassUtil.inlineClasses.contains(descriptor);
   }
}
