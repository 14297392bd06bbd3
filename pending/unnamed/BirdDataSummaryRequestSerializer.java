package unnamed;

/**
 * Field indices are 0 for pageNum, 1 for pageSize and 2 for region. These must match the
 * descriptor order in the static block and the order of b().
 */
public final class BirdDataSummaryRequestSerializer implements tv4 {
   public static final BirdDataSummaryRequestSerializer INSTANCE = new BirdDataSummaryRequestSerializer();
   private static final ui8 descriptor;
   
   @Override
   public final n56[] b() {
      return new n56[]{bk5.a, bk5.a, kab.a(k19.a)};
   }
   
   @Override
   public final Object c(jm2 decoder) {
      int seen = 0;
      ui8 descriptor = BirdDataSummaryRequestSerializer.descriptor;
      g72 decoder2 = decoder.c(descriptor);
      int value1 = 0;
      int value2 = 0;
      String value3 = null;
      
      while (true) {
         // An index of -1 ends the input. The seen bits 1, 2 and 4 record which fields actually
         // arrived.
         int index = decoder2.j(descriptor);
         if (index == -1) {
            decoder2.a(descriptor);
            return new IntPairWithLabel(seen, value1, value2, value3);
         }
         
         switch(index) {
         case 0:
            value1 = decoder2.r(descriptor, 0);
            seen |= 1;
            break;
         case 1:
            value2 = decoder2.r(descriptor, 1);
            seen |= 2;
            break;
         case 2:
            value3 = (String)decoder2.w(descriptor, 2, k19.a, value3);
            seen |= 4;
            break;
         default:
            // An index outside 0 to 2 is reported, and no object is returned.
            SerializationErrors.unknownField(index);
            return null;
         }
      }
   }
   
   @Override
   public final void a(mr3 encoder, Object o) {
      IntPairWithLabel value = (IntPairWithLabel) o;
      ui8 descriptor = BirdDataSummaryRequestSerializer.descriptor;
      h72 output = encoder.c(descriptor);
      int dt = value.value1;
      String v3 = value.value3;
      output.v(0, dt, descriptor);
      output.v(1, value.value2, descriptor);
      // A null region is left out of the output unless output.f(descriptor) is true.
      if (output.f(descriptor) || v3 != null) {
         output.A(descriptor, 2, k19.a, v3);
      }
      
      output.a(descriptor);
   }
   
   @Override
   public final ui8 d() {
      return descriptor;
   }
   
   static {
      du7 desc = new du7("com.netviewtech.sdk.http.api.bird.BirdDataSummaryRequest", INSTANCE, 3);
      desc.k("pageNum", false);
      desc.k("pageSize", false);
      // Only region is optional. pageNum and pageSize are required.
      desc.k("region", true);
      descriptor = desc;
   }
}
