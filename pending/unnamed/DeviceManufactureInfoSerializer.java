package unnamed;

/**
 * Both fields are required. factoryId is index 0 as a string, and dateOfManufacture is index 1 as
 * a long.
 */
public final class DeviceManufactureInfoSerializer implements tv4 {
   public static final DeviceManufactureInfoSerializer INSTANCE = new DeviceManufactureInfoSerializer();
   private static final ui8 descriptor;
   
   @Override
   public final n56[] b() {
      return new n56[]{k19.a, zl6.a};
   }
   
   @Override
   public final Object c(jm2 decoder) {
      int seen = 0;
      ui8 descriptor = DeviceManufactureInfoSerializer.descriptor;
      g72 decoder2 = decoder.c(descriptor);
      String label = null;
      long timestamp = 0L;
      
      while (true) {
         int index = decoder2.j(descriptor);
         if (index == -1) {
            decoder2.a(descriptor);
            return new LabeledTimestamp(seen, label, timestamp);
         }
         
         switch(index) {
         case 0:
            label = decoder2.n(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            // A missing timestamp stays 0L, and a missing label stays null.
            timestamp = decoder2.D(descriptor, 1);
            seen |= 2;
            break;
         default:
            SerializationErrors.unknownField(index);
            return null;
         }
      }
   }
   
   @Override
   public final void a(mr3 encoder, Object o) {
      // Both fields are always written. Unlike the optional fields in the other serializers,
      // nothing is skipped when a value is absent.
      LabeledTimestamp value = (LabeledTimestamp) o;
      ui8 descriptor = DeviceManufactureInfoSerializer.descriptor;
      h72 output = encoder.c(descriptor);
      output.w(descriptor, 0, value.label);
      output.j(descriptor, 1, value.timestamp);
      output.a(descriptor);
   }
   
   @Override
   public final ui8 d() {
      return descriptor;
   }
   
   static {
      // The field count 2 must match the k() calls below.
      du7 desc = new du7("com.netviewtech.sdk.utils.device.DeviceManufactureInfo", INSTANCE, 2);
      desc.k("factoryId", false);
      desc.k("dateOfManufacture", false);
      descriptor = desc;
   }
}
