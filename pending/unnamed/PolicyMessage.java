/*
 * Protobuf-lite style message with a version string, a repeated items list and a boolean flag. Its
 * framework hooks are served through dispatch. One default instance is created and registered with
 * ProxyHost when the class loads.
 */
package unnamed;

public final class PolicyMessage extends ProxyHost {
   private int bitField;
   private String version = "";
   private FieldList items = ProtoArrayList.z;
   private boolean flagEnabled;
   private static final PolicyMessage DEFAULT_INSTANCE;
   private static volatile MessageParser cachedParser;

   public final String getVersion() {
      return this.version;
   }

   @Override
   public final Object dispatch(int method) {
      // Cases are keyed on method minus one: method 1 returns byte 1, 3 the message info, 4 a new
      // instance, 5 a builder, 6 the default instance and 7 the parser. Method 2 and any other
      // value reach throw null.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", ItemType.class, ""};
            String info = "";
            PolicyMessage instance = DEFAULT_INSTANCE;
            return newMessageInfo(instance, info, objects);
         case 3:
            return new PolicyMessage();
         case 4:
            return new ProtoBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            MessageParser parser = cachedParser;
            // Double-checked locking on the volatile field builds the parser at most once, even
            // under concurrent calls.
            if (parser == null) {
               synchronized (PolicyMessage.class) {
                  parser = cachedParser;
                  if (parser == null) {
                     cachedParser = parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         default:
            throw null;
      }
   }

   static {
      PolicyMessage defaultInstance = new PolicyMessage();
      DEFAULT_INSTANCE = defaultInstance;
      // Runs after DEFAULT_INSTANCE is assigned, so the registered object is the same one that
      // dispatch returns.
      ProxyHost.o(PolicyMessage.class, defaultInstance);
   }
}
