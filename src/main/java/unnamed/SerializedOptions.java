/*
 * Immutable kotlinx.serialization model with four optional fields, each null when absent; the
 * constructor decides presence from a bitmask rather than from null arguments.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class SerializedOptions {
   public static final OptionsSerializerProvider Companion = new OptionsSerializerProvider();
   public final Boolean enabled;
   public final String link;
   public final String subtitle;
   public final String title;

   // Each bit of seenMask marks a field that is present; absent fields stay null.
   public SerializedOptions(int seenMask, String title, String subtitle, String link, Boolean enabled) {
      // Example: mask 5 (binary 0101) keeps title and link and sets subtitle and enabled to null,
      // even if values were passed for them.
      if ((seenMask & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seenMask & 2) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

      if ((seenMask & 4) == 0) {
         this.link = null;
      } else {
         this.link = link;
      }

      if ((seenMask & 8) == 0) {
         this.enabled = null;
         return;
      }

      this.enabled = enabled;
   }
}
