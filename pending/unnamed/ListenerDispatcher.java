/*
 * Forwards an event to one of two targets, chosen by a type code fixed by the constructor used.
 * Type 0 stores the payload in a channel holder's entries under the holder's lock and then flushes
 * the holder. Type 1 fans the event out to every listener of every session of a weakly held
 * session manager.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class ListenerDispatcher extends ListenerBase {
   public final Object target;
   public final int type;

   @Override
   public final void onEvent(int id, EventPayload eventPayload) {
      switch(this.type) {
      case 0: {
         ChannelHolder4 holder = (ChannelHolder4)this.target;
         Object lock = holder.lock;
         // The lock keeps the closed check, the put and the flush together as one step against
         // other code that takes the same lock.
         synchronized(lock) {
            if (!holder.closed) {
               holder.entries.put(eventPayload.getId(), new EntryWrapper(eventPayload));
               holder.flush();
            }
         }

         return;
      }
      default: {
         // The manager is held through a WeakReference, so once it has been collected the event is
         // dropped without error.
         SessionManager manager = (SessionManager)((WeakReference)this.target).get();
         if (manager != null) {
            for (SessionEntry info : (HashSet<SessionEntry>)manager.sessions) {
               SessionState2 state = info.state;
               for (ListenerBase listener : (List<ListenerBase>)state.info.listeners) {
                  // Each listener gets its own new EventData, which wraps the payload together
                  // with that session's id.
                  listener.onEvent(id, new EventData(eventPayload, state.info.sessionId, -1L));
               }
            }
         }

         return;
      }
      }
   }

   public ListenerDispatcher(SessionManager appHelper) {
      this.type = 1;
      this.target = new WeakReference<>(appHelper);
   }

   public ListenerDispatcher(ChannelHolder4 channelHolder) {
      this.type = 0;
      this.target = channelHolder;
   }
}
