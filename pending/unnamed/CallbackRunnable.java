/*
 * Runs one of six callbacks chosen by the kind code, each applying the stored int argument to the
 * stored target after casting the target to the type that kind expects. Kind 0 reacts to an audio
 * focus change code, kind 1 forwards the code to a listener, kind 2 closes camera surfaces, and
 * kind 3 reports system UI visibility over a method channel. Kind 4 and any other kind pass the
 * value to one of two SurfaceTextureHelper classes. A target of the wrong type for its kind fails
 * with ClassCastException only when run executes.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import androidx.camera.core.impl.DeferrableSurface;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.amazon.chime.webrtc.SurfaceTextureHelper;

public final class CallbackRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int arg;

   /**
    * Arguments come in the order target, arg, kind, which differs from the field order; kind
    * selects the branch in run and so decides how target is cast.
    */
   public CallbackRunnable(Object target, int arg, int kind) {
      this.kind = kind;
      this.target = target;
      this.arg = arg;
   }

   /**
    * Turns a focus code into a new focus state and an updatePlayWhenReady call. Code 1 calls it
    * with (1, 1) and sets state 2. Code -1 calls it with (-1, 2), abandons focus and sets state 1.
    * Code -2 calls it with (0, 1) and sets state 3. Code -3 either sets state 4 alone or acts like
    * -2. Any other code is only logged.
    */
   private void handleAudioFocusChange() {
      AudioFocusListener listener = (AudioFocusListener)this.target;
      int focusChange = this.arg;
      AudioFocusHandler handler = listener.handler;
      // Codes -3 and -2 share the else branch below; every other code is handled inside this
      // branch.
      if (focusChange != -3 && focusChange != -2) {
         if (focusChange != -1) {
            if (focusChange != 1) {
               Logs.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
            } else {
               // playerControl may be null, in which case only the focus state changes.
               handler.setFocusState(2);
               FocusPlayerControl control = handler.playerControl;
               if (control != null) {
                  PlaybackController player = control.player;
                  player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
               }
            }
         } else {
            FocusPlayerControl control = handler.playerControl;
            if (control != null) {
               PlaybackController player = control.player;
               player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
            }
            handler.abandonFocus();
            handler.setFocusState(1);
         }
      } else {
         // Only code -3 reaches this check; code -2 skips it and goes straight to the player
         // update and state 3.
         if (focusChange != -2) {
            // ducking is only done when the content type is not 1
            AudioAttrs attributes = handler.audioAttributes;
            // Example: with content type 1, a -3 code falls through to the same path as -2; with
            // null attributes or any other type it sets state 4 and leaves the player alone.
            if (attributes == null || attributes.contentType != 1) {
               handler.setFocusState(4);
               return;
            }
         }
         FocusPlayerControl control = handler.playerControl;
         if (control != null) {
            PlaybackController player = control.player;
            player.updatePlayWhenReady(0, 1, player.getPlayWhenReady());
         }
         handler.setFocusState(3);
      }
   }

   /**
    * Acts only when the error code is 5. For each holder that is still alive and has a surface
    * list, it records the error message and closes every surface in that list; other codes leave
    * all holders unchanged.
    */
   private void closeSurfacesOnError() {
      AbstractCollection holders = (LinkedHashSet)this.target;
      int errorCode = this.arg;
      for (DeferrableSurfaceHolder holder : (AbstractCollection<DeferrableSurfaceHolder>)holders) {
         if (errorCode == 5) {
            Object lock = holder.lock;
            // The alive check, the error message and the closes all happen under the holder's own
            // lock, so they form one step for any code that synchronizes on the same object.
            synchronized(lock) {
               if (holder.isAlive() && holder.surfaces != null) {
                  holder.setError("Close DeferrableSurfaces for CameraDevice error.");
                  ArrayList surfaces = holder.surfaces;
                  // The size is read once before the loop, so the loop closes exactly the surfaces
                  // present at that point.
                  int size = surfaces.size();
                  int i = 0;
                  while (i < size) {
                     Object surface = surfaces.get(i);
                     i++;
                     ((DeferrableSurface)surface).close();
                  }
               }
               continue;
            }
         }
         // For codes other than 5 the holder is only dereferenced, so a null element throws
         // NullPointerException here.
         holder.getClass();
      }
   }

   /**
    * Kinds 1 to 4 return after their branch; any kind outside 0 to 4 falls through to the
    * org.webrtc helper at the end.
    */
   public final void run() {
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 1) {
            ((ListenerBase)this.target).onEvent(this.arg);
            return;
         }

         if (kind == 2) {
            this.closeSurfacesOnError();
            return;
         }

         if (kind == 3) {
            SystemUiVisibilityListener listener = (SystemUiVisibilityListener)this.target;
            // Bit 4 of the argument decides the reported value. For example, 6 & 4 is 4, so FALSE
            // is sent, while 2 & 4 is 0, so TRUE is sent.
            int fullscreenFlag = this.arg & 4;
            BridgeRegistry bridge = listener.owner.bridge;
            if (fullscreenFlag == 0) {
               ((MethodChannel)bridge.channel).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.TRUE}), null);
            } else {
               ((MethodChannel)bridge.channel).invokeMethod("SystemChrome.systemUIChange", Arrays.asList(new Boolean[]{Boolean.FALSE}), null);
            }
            return;
         }

         if (kind == 4) {
            // Kind 4 uses the imported SurfaceTextureHelper, whereas the final fallback uses the
            // fully qualified org.webrtc class with the same simple name.
            SurfaceTextureHelper.c((SurfaceTextureHelper)this.target, this.arg);
            return;
         }

         org.webrtc.SurfaceTextureHelper.f((org.webrtc.SurfaceTextureHelper)this.target, this.arg);
      } else {
         this.handleAudioFocusChange();
      }
   }
}
