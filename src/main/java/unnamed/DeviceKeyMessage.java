/*
 * Protobuf-lite message that holds an int version (field 1) and a byte-string key (field 3). The
 * lite runtime reaches it through dynamicMethod, which returns a new mutable instance, a builder,
 * the field layout, the shared default instance or a lazily created parser. The static block
 * creates the default instance and registers it with the base class. newBuilder, parseFrom and
 * defaultParser all start from that instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

public final class DeviceKeyMessage extends LiteGeneratedMessage {
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   private ByteString keyValue_;
   private static final DeviceKeyMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;

   public final int getVersion() {
      return this.version_;
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public DeviceKeyMessage() {
      // A new message starts with an empty key rather than null.
      this.keyValue_ = ByteString.EMPTY;
   }

   /**
    * Static setter that writes the key field directly on the given message.
    */
   public static final void setKeyValue(DeviceKeyMessage message, ByteString value) {
      message.keyValue_ = value;
   }

   public static final DeviceKeyBuilder newBuilder() {
      return (DeviceKeyBuilder)DEFAULT_INSTANCE.newBuilderForType();
   }

   public static final DeviceKeyMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (DeviceKeyMessage)LiteGeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static final MessageParser defaultParser() {
      return (MessageParser)DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new DeviceKeyMessage();
      case NEW_BUILDER:
         return new DeviceKeyBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // These names must match the private field names declared above.
         Object[] fields = new Object[]{"version_", "keyValue_"};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // PARSER is volatile and is read again under the class lock, so concurrent first calls
         // end up sharing a single parser.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(DeviceKeyMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new ParserImpl(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Returns 1, meaning initialized, without checking any field.
         return (byte)1;
      default:
         throw null;
      }
   }

   static {
      DEFAULT_INSTANCE = new DeviceKeyMessage();
      LiteGeneratedMessage.registerDefaultInstance(DeviceKeyMessage.class, DEFAULT_INSTANCE);
   }
}
