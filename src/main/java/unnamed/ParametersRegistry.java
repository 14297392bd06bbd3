/*
 * Maps names to AbstractGate objects in a registry shared through INSTANCE. Registering a name
 * that exists with an equal object does nothing, while a different object makes registration fail
 * with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParametersRegistry {
   public static final ParametersRegistry INSTANCE;
   public final HashMap parameters = new HashMap<>();

   public final void register(String name, AbstractGate parameters) throws GeneralSecurityException {
        // The lookup and the insert happen under one lock, so two threads cannot both find the
        // name free.
        synchronized (this) {
            if (this.parameters.containsKey(name)) {
                if (!this.parameters.get(name).equals(parameters)) {
                    throw new GeneralSecurityException("Parameters object with name " + name + " already exists (" + this.parameters.get(name) + "), cannot insert " + parameters);
                }
            } else {
                this.parameters.put(name, parameters);
            }
        }
    }

   public final synchronized void registerAll(Map parametersMap) throws GeneralSecurityException {

      for (Map.Entry entry : (Set<Map.Entry>) parametersMap.entrySet()) {
         // Entries are registered one at a time, so an exception leaves the earlier entries in the
         // map.
         this.register((String)entry.getKey(), (AbstractGate)entry.getValue());
      }

   }

   static {
      ParametersRegistry instance = new ParametersRegistry();
      INSTANCE = instance;
   }
}
