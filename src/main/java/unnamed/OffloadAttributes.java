/*
 * Holds three offload flags. build turns them into an OffloadConfig only if they are consistent: a
 * secondary flag needs formatSupported. forceCloseDeferrableSurfaces closes a list of camera
 * surfaces only when at least one flag is set. The no-argument constructor leaves all three flags
 * false.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import java.util.ArrayList;
import java.util.Iterator;

public final class OffloadAttributes {
   public boolean formatSupported;
   public boolean gapless;
   public boolean spatial;

   public OffloadAttributes(boolean formatSupported, boolean gapless, boolean spatial) {
      this.formatSupported = formatSupported;
      this.gapless = gapless;
      this.spatial = spatial;
   }

   public OffloadConfig build() {
      // Example: (false, true, false) reports an error and returns null; (true, true, false)
      // builds a config.
      if(!formatSupported && (gapless || spatial)) {
         ErrorLogHelper.reportError("Secondary offload attribute fields are true but primary isFormatSupported is false");
         return null;
      } else {
         return new OffloadConfig(this);
      }
   }

   public void forceCloseDeferrableSurfaces(ArrayList deferrableSurfaces) {
      // With all flags false nothing is closed, and a null list is skipped even when flags are
      // set.
      if(formatSupported || gapless || spatial) {
         if(deferrableSurfaces != null) {
            Iterator iterator = deferrableSurfaces.iterator();

            while(iterator.hasNext()) {
               ((DeferrableSurface)iterator.next()).close();
            }

            Logs.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
         }
      }

   }

   public OffloadAttributes() {
   }
}
