/*
 * Defers reading a content object's value until invoked, and uses kind to choose how the stored
 * source is treated.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
   public final int kind;
   public final ContentBase source;

   public ProviderInvoker(ContentBase source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public Object invoke() {
      ContentBase content;
      // Kind 1 treats the source as OutgoingContent and converts its value to bytes. Kind 0 and
      // every other kind read it as RawContent, so a source of the wrong type fails with
      // ClassCastException.
      switch (this.kind) {
         case 0:
            content = this.source;
            return ((RawContent)content).getValue();
         case 1:
            content = this.source;
            return ContentUtils.toBytes(((OutgoingContent)content).getValue());
         default:
            content = this.source;
            return ((RawContent)content).getValue();
      }
   }
}
