package unnamed;

@zi8
public enum ConnectionState {
   /**
    * The state codes start at 1, so they differ from ordinal(). For example, Connected has ordinal
    * 2 and state 3.
    */
   Disconnected(1),
   Connecting(2),
   Connected(3),
   Reconnecting(4),
   Failed(5);
   
   private final int state;
   private static final ns3 $ENTRIES = EnumEntriesFactory.enumEntries(values());
   public static final ConnectionStateCompanion Companion = new ConnectionStateCompanion();
   static final lb6 $cachedSerializer$delegate = sw6.a(vb6.PUBLICATION, new rg(21));
   
   ConnectionState(int state) {
      this.state = state;
   }
   
   public final int getState() {
      return this.state;
   }
   
   /**
    * The enum is serialized by this string name, not by the Java class name.
    */
   private static final n56 _init_$_anonymous_() {
      return new qs3("com.netviewtech.sdk.agora.rtc.AgoraRtcConnectionState", values());
   }
   
   public static n56 createSerializer() {
      return _init_$_anonymous_();
   }
   
   public static ns3 getEntries() {
      return $ENTRIES;
   }
}
