/*
 * Runnable that carries six untyped arguments plus a kind selector, and on run casts the arguments
 * according to kind. Kinds 0, 1 and 2 act on a Camera2Impl. Each logs, passes the id, the session,
 * use-case and stream settings, and the capture types to attachState.updateUseCase, then calls
 * updateSessionConfig. Kind 1 first marks the use case active, creating its attachment if absent.
 * Kind 2 also reconfigures and resets the session and reopens it when the camera is OPENED. Any
 * other kind calls mergeEntry on an AacEncoder.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UseCaseTask implements Runnable {

   /**
    * Selects the branch in run; what the six Object fields hold depends on this value.
    */
   public final int kind;
   public final Object owner;
   public final Object useCaseId;
   public final Object config;
   public final Object settings;
   public final Object surface;
   public final Object useCases;


   public UseCaseTask(Object owner, Object useCaseId, Object config, Object settings, Object surface, Object useCases, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.useCaseId = useCaseId;
      this.config = config;
      this.settings = settings;
      this.surface = surface;
      this.useCases = useCases;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      if(kind != 0) {
         if(kind != 1) {
            // Every kind other than 0, 1 and 2 falls here, where the same six fields are recast as
            // two SourceItems, two TargetItems and a Map.Entry.
            if(kind != 2) {
               ((AacEncoder)this.owner).mergeEntry((SourceItem)this.useCaseId, (SourceItem)this.config, (TargetItem)this.settings, (TargetItem)this.surface, (Map.Entry)this.useCases);
            } else {
               Camera2Impl camera = (Camera2Impl)this.owner;
               String id = (String)this.useCaseId;
               SessionSetup sessionSettings = (SessionSetup)this.config;
               CaseConfig useCaseSettings = (CaseConfig)this.settings;
               StreamSettings streamSettings = (StreamSettings)this.surface;
               List captureTypes = (List)this.useCases;
               camera.debugLog("Use case " + id + " RESET", (Throwable)null);
               camera.attachState.updateUseCase(id, sessionSettings, useCaseSettings, streamSettings, captureTypes);
               // For RESET the order is: update the settings, reconfigure use cases, reset the
               // session, rebuild the session config, and only then consider reopening.
               camera.reconfigureUseCases();
               camera.resetSession();
               camera.updateSessionConfig();
               // In any state other than OPENED, openSession is not called here.
               if(camera.state == InternalCameraState.OPENED) {
                  camera.openSession();
               }
            }
         } else {
            Camera2Impl camera = (Camera2Impl)this.owner;
            String id = (String)this.useCaseId;
            SessionSetup sessionSettings = (SessionSetup)this.config;
            CaseConfig useCaseSettings = (CaseConfig)this.settings;
            StreamSettings streamSettings = (StreamSettings)this.surface;
            List captureTypes = (List)this.useCases;
            camera.debugLog("Use case " + id + " ACTIVE", (Throwable)null);
            // The attachment is looked up by id, and a new one built from the passed settings is
            // stored when absent, so the active flag below is always set on an entry held in
            // attachedUseCases.
            LinkedHashMap attached = (LinkedHashMap)camera.attachState.attachedUseCases;
            UseCaseAttachment found = (UseCaseAttachment)attached.get(id);
            UseCaseAttachment attachment = found;
            if(found == null) {
               attachment = new UseCaseAttachment(sessionSettings, useCaseSettings, streamSettings, captureTypes);
               attached.put(id, attachment);
            }

            attachment.active = true;
            // updateUseCase still runs after activation, even when the attachment was just created
            // from the same values.
            camera.attachState.updateUseCase(id, sessionSettings, useCaseSettings, streamSettings, captureTypes);
            camera.updateSessionConfig();
         }
      } else {
         Camera2Impl camera = (Camera2Impl)this.owner;
         String id = (String)this.useCaseId;
         SessionSetup sessionSettings = (SessionSetup)this.config;
         CaseConfig useCaseSettings = (CaseConfig)this.settings;
         StreamSettings streamSettings = (StreamSettings)this.surface;
         List captureTypes = (List)this.useCases;
         camera.debugLog("Use case " + id + " UPDATED", (Throwable)null);
         camera.attachState.updateUseCase(id, sessionSettings, useCaseSettings, streamSettings, captureTypes);
         camera.updateSessionConfig();
      }
   }
}
