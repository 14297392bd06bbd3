/*
 * Merges a list of session configurators into one. configure consults them in list order, so an
 * earlier configurator that reports a non-zero deadKeyState wins. An empty list goes straight to
 * the fallback result.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CompositeSessionConfigurator implements SessionConfigurator {
   public final ArrayList configurators;

   public CompositeSessionConfigurator(ArrayList configurators) {
      super();
      this.configurators = configurators;
   }

   // Returns the first result with a non-zero state, otherwise an empty one.
   @Override
   public final DeadKeyInputFilter configure(SessionConfiguration configuration) throws CameraAccessException {
      ArrayList configurators = this.configurators;
      int size = configurators.size();
      int i = 0;
      while (i < size) {
         Object configurator = configurators.get(i);
         i++;
         // A CameraAccessException from any configurator propagates at once, and the remaining
         // configurators are not consulted. Elements that are not SessionConfigurator fail the
         // cast here.
         DeadKeyInputFilter result = ((SessionConfigurator) configurator).configure(configuration);
         if (result.deadKeyState != 0) {
            return result;
         }
      }

      return new DeadKeyInputFilter(0, 0);
   }
}
