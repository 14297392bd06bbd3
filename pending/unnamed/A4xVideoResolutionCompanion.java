/*
 * Provides the serializer for A4xVideoResolution and turns a looked-up resolution into a result: a
 * found value is logged at debug level and returned as it is.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class A4xVideoResolutionCompanion {
      public final KSerializer serializer() {
         return A4xVideoResolutionSerializer.INSTANCE;
      }

      public static final A4xVideoResolution parseResolution(String resolution, A4xVideoResolution v) {
         if (v != null) {
            AppHelper.debugMessage(6, "A4xVideoResolution[parse] " + resolution + " -> " + v, null);
            return v;
         } else {
            AppHelper.warnMessage(StringHelper.concat("Unknown A4xVideoResolution code ", resolution, "!"), 6, null, null);
            // An unknown code is warned about and still kept, wrapped with the raw code and the
            // values 1 and 1.
            return new A4xVideoResolution(resolution, 1, 1);
         }
      }
}
