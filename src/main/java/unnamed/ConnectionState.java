/*
 * Lists five connection states, each carrying an int code from 1 to 5 that getState returns. Its
 * serializer is an EnumSerializer created lazily on first use in PUBLICATION mode, so concurrent
 * first calls may each build one but all callers then see one published value. getEntries exposes
 * the constants as EnumEntries.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public enum ConnectionState {
   Disconnected(1),
   Connecting(2),
   Connected(3),
   Reconnecting(4),
   Failed(5);
   
   private final int state;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final ConnectionStateCompanion Companion = new ConnectionStateCompanion();
   static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ConnectionState::createSerializer);
   
   ConnectionState(int state) {
      this.state = state;
   }
   
   public final int getState() {
      return this.state;
   }
   
   private static final KSerializer _init_$_anonymous_() {
      // The serial name passed here, not the Java enum name, is the type name that formats record.
      return new EnumSerializer("com.netviewtech.sdk.agora.rtc.AgoraRtcConnectionState", values());
   }
   
   public static KSerializer createSerializer() {
      return _init_$_anonymous_();
   }
   
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
