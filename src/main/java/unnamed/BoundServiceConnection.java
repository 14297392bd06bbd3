/*
 * Manages one binding to a service, identified by a ConnectionKey and owned by a ConnectionOwner.
 * bind builds the intent, marks the state as binding, starts the bind under a relaxed StrictMode
 * policy on API 31 and above, and posts a delayed message 1 keyed by the key on the owner's
 * handler. The connect and disconnect callbacks run under owner.lock: they cancel that message,
 * update the binder, and pass the event to every ServiceConnection stored in connections.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;
import com.google.android.gms.common.ConnectionResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection {
   public final ConnectionOwner owner;
   /**
    * Its values are the client connections that receive every connect and disconnect event from
    * this binding.
    */
   public final HashMap connections;
   public final ConnectionKey key;
   public IBinder binder;
   public ComponentName connectedComponent;
   // 1 = connected, 2 = disconnected, 3 = binding
   public int state;
   public boolean bindingStarted;

   public BoundServiceConnection(ConnectionOwner owner, ConnectionKey key) {
      this.owner = owner;
      this.key = key;
      this.connections = new HashMap();
      this.state = 2;
   }

   /**
    * If the intent cannot be created, returns the exception's resolution and leaves state and
    * binder untouched. Otherwise returns RESULT_SUCCESS once the bind has started.
    */
   public final ConnectionResult bind(String className, Executor executor) {
      Intent intent;
      try {
         intent = IntentFactory.createIntent(this.owner.context, this.key);
      } catch (ResolvableConnectionException e) {
         return e.resolution;
      }

      // The state is set to binding before bindService, so callbacks that arrive during the call
      // already find the binding state.
      this.state = 3;
      ConnectionOwner owner = this.owner;
      ServiceBinder binder = owner.serviceBinder;
      Context context = owner.context;
      ConnectionKey key = this.key;
      // The previous policy is restored in the finally block on every exit path, including
      // exceptions from bindService.
      StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder(oldPolicy);
         StrictMode.VmPolicy newPolicy = StrictModeHelper.relaxPolicy(vmPolicyBuilder).build();
         StrictMode.setVmPolicy(newPolicy);
      }

      try {
         this.bindingStarted = binder.bindService(context, className, intent, this, 4225, executor);
         if (this.bindingStarted) {
            // This message is removed by either callback. It reaches owner.handler only if neither
            // callback arrives within delayMillis.
            Message msg = owner.handler.obtainMessage(1, key);
            owner.handler.sendMessageDelayed(msg, owner.delayMillis);
            return ConnectionResult.RESULT_SUCCESS;
         }

         // On a failed bind, the state returns to disconnected and an unbind is attempted to
         // release any partial registration.
         this.state = 2;

         try {
            owner.serviceBinder.unbindService(owner.context, this);
         } catch (IllegalArgumentException e) {
            // the service was never bound
         }

         return new ConnectionResult(16, null, null);
      } finally {
         StrictMode.setVmPolicy(oldPolicy);
      }
   }

   @Override
   public final void onBindingDied(ComponentName name) {
      // A dead binding is handled exactly like a disconnect: the binder is cleared, clients are
      // told, and the state becomes 2.
      this.onServiceDisconnected(name);
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      ConnectionOwner owner = this.owner;
      Object msg = owner.lock;
      synchronized(msg) {
         owner.handler.removeMessages(1, this.key);
         this.binder = service;
         this.connectedComponent = name;
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceConnected(name, service);
         }

         // The state is set only after all clients have been notified, so a client that reads it
         // inside its callback still sees the old value.
         this.state = 1;
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      ConnectionOwner owner = this.owner;
      Object msg = owner.lock;
      synchronized(msg) {
         owner.handler.removeMessages(1, this.key);
         this.binder = null;
         // The component name is kept even after disconnect, while binder becomes null.
         this.connectedComponent = name;
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceDisconnected(name);
         }

         this.state = 2;
      }

   }
}
