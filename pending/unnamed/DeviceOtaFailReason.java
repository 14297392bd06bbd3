package unnamed;

@SerializedBy
public enum DeviceOtaFailReason {
   Unknown,
   NetworkError,
   LowPower;

   private static final EnumEntries2<DeviceOtaFailReason> $ENTRIES = EnumEntriesFactory.of(values());
   public static final DeviceOtaFailReasonCompanion Companion = new DeviceOtaFailReasonCompanion();
   static final LazyValue2 $cachedSerializer$delegate;

   private static final KSerializer _init_$_anonymous_() {
      DeviceOtaFailReason[] values = values();
      return new EnumSerializer("com.netviewtech.sdk.device.DeviceOtaFailReason", values);
   }

   public static KSerializer serializer() {
      // Each call builds a new EnumSerializer. Renaming or reordering constants can change
      // serialized data.
      return _init_$_anonymous_();
   }

   public static EnumEntries2<DeviceOtaFailReason> getEntries() {
      return $ENTRIES;
   }

   static {
      $cachedSerializer$delegate = LazyFactory2.of(LazyMode.PUBLICATION, new SerializerInitializer(19));
   }
}
