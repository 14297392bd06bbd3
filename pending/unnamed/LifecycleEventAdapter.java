/*
 * A lifecycle observer whose behaviour is fixed by the constructor that built it, recorded in
 * kind. Kind 0 passes each event to the matching DefaultLifecycleObserver method and then forwards
 * it to an optional second observer. Kind 1 detaches itself and disposes a resource when ON_START
 * arrives. Kind 2 runs handler lists taken from a CallbackInfo cached per class in ClassInfoCache.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
   /**
    * Kind chooses the branch in onStateChanged. mObj and mDelegate hold different types for each
    * kind, so their casts are only valid inside the matching branch.
    */
   public final int kind;
   public final Object mObj;
   public final Object mDelegate;

   public LifecycleEventAdapter(DefaultLifecycleObserver observer, LifecycleEventObserver delegate) {
      this.kind = 0;
      this.mObj = observer;
      this.mDelegate = delegate;
   }

   public LifecycleEventAdapter(Lifecycle lifecycle, Disposable disposable) {
      this.kind = 1;
      this.mObj = lifecycle;
      this.mDelegate = disposable;
   }

   public LifecycleEventAdapter(ObserverSource source) {
      this.kind = 2;
      this.mObj = source;
      ClassInfoCache cache = ClassInfoCache.INSTANCE;
      Class klass = source.getClass();
      CallbackInfo info = (CallbackInfo) cache.infoMap.get(klass);
      // Uses the cached CallbackInfo for the source's class when there is one, and calls
      // createInfo only when the cache has no entry.
      this.mDelegate = info == null ? cache.createInfo(klass, null) : info;
   }

   @Override
   public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      int kind = this.kind;
      Object obj = this.mObj;
      Object delegate = this.mDelegate;
      switch (kind) {
         case 0:
            {
               DefaultLifecycleObserver observer = (DefaultLifecycleObserver) obj;
               switch (event) {
                  case ON_CREATE:
                     observer.onCreate(owner);
                     break;
                  case ON_START:
                     observer.onStart(owner);
                     break;
                  case ON_RESUME:
                     observer.onResume(owner);
                     break;
                  case ON_PAUSE:
                     observer.onPause(owner);
                     break;
                  case ON_STOP:
                     observer.onStop(owner);
                     break;
                  case ON_DESTROY:
                     observer.onDestroy(owner);
                     break;
                  // ON_ANY is handled as a key for matching, not as an event in its own right. It
                  // is logged, and the method returns without reaching the delegate.
                  case ON_ANY:
                     ErrorLogHelper.log("ON_ANY must not been send by anybody");
                     return;
                  default:
                     break;
               }

               // The delegate may be null. When it is present, it receives the same event after
               // the observer's own callback has run.
               LifecycleEventObserver next = (LifecycleEventObserver) delegate;
               if (next != null) {
                  next.onStateChanged(owner, event);
               }
               return;
            }
         case 1:
            // Only ON_START has an effect. The adapter removes itself before disposing, so no
            // later event reaches this branch from that lifecycle.
            if (event == Lifecycle.Event.ON_START) {
               ((Lifecycle) obj).removeObserver(this);
               ((Disposable) delegate).dispose();
            }
            return;
         default:
            {
               HashMap handlers = ((CallbackInfo) delegate).handlerMap;
               // Handlers registered for the exact event run first, then those registered under
               // ON_ANY. Both are given the real event and the source object.
               CallbackInfo.invokeCallbacks((List) handlers.get(event), owner, event, obj);
               CallbackInfo.invokeCallbacks((List) handlers.get(Lifecycle.Event.ON_ANY), owner, event, obj);
               return;
            }
      }
   }
}
