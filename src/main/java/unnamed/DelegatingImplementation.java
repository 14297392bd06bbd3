/*
 * Wraps a camera info object and answers quirk, flash and torch queries by calling straight
 * through to it, while keeping the CameraX core settings it was created with. The constructor
 * calls requireSessionProcessor on the settings and reads two boolean options without storing the
 * results.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class DelegatingImplementation extends ForwardingCameraInfo {
   /**
    * This holds the same object that was passed to the superclass, kept here with its ClockSource
    * type so the pass-through calls can use it.
    */
   public final ClockSource delegate2;
   public final CameraXCoreConfig settings;

   public DelegatingImplementation(ClockSource delegate, CameraXCoreConfig settings) {
      super(delegate);
      this.delegate2 = delegate;
      this.settings = settings;
      settings.requireSessionProcessor();
      ((Boolean)settings.getOption(CameraXCoreConfig.POSTVIEW_SUPPORTED_KEY, Boolean.valueOf(false))).booleanValue();
      ((Boolean)settings.getOption(CameraXCoreConfig.CAPTURE_PROGRESS_SUPPORTED_KEY, Boolean.valueOf(false))).booleanValue();
   }

   public final LiveData getCameraQuirks() {
      return this.delegate2.getCameraQuirks();
   }

   public final ClockSource getImplementation() {
      return this.delegate2;
   }

   public final boolean hasFlashUnit() {
      return this.delegate2.hasFlashUnit();
   }

   public final LiveData getTorchState() {
      return this.delegate2.getTorchState();
   }
}
