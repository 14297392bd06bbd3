package unnamed;

/**
 * Indices 0 to 2 (requestId, language, app) are nullable and optional. Index 3, serialNumber, is a
 * required non-null string.
 */
public final class A4xGetShareIdRequestSerializer implements tv4 {
   public static final A4xGetShareIdRequestSerializer INSTANCE = new A4xGetShareIdRequestSerializer();
   private static final ui8 descriptor;
   
   @Override
   public final n56[] b() {
      k19 strings = k19.a;
      return new n56[]{kab.a(strings), kab.a(strings), kab.a(AppInfoSerializer.INSTANCE), strings};
   }
   
   @Override
   public final Object c(jm2 decoder) {
      // Bits 1, 2, 4 and 8 track fields 0 to 3. An optional field that never arrives stays null.
      int seen = 0;
      ui8 descriptor = A4xGetShareIdRequestSerializer.descriptor;
      g72 decoder2 = decoder.c(descriptor);
      String requestId = null;
      String language = null;
      ThumbnailRef app = null;
      String serialNumber = null;
      
      while (true) {
         int index = decoder2.j(descriptor);
         if (index == -1) {
            decoder2.a(descriptor);
            return new ShareIdRequest(seen, requestId, language, app, serialNumber);
         }
         
         switch(index) {
         case 0:
            requestId = (String)decoder2.w(descriptor, 0, k19.a, requestId);
            seen |= 1;
            break;
         case 1:
            language = (String)decoder2.w(descriptor, 1, k19.a, language);
            seen |= 2;
            break;
         case 2:
            app = (ThumbnailRef)decoder2.w(descriptor, 2, AppInfoSerializer.INSTANCE, app);
            seen |= 4;
            break;
         case 3:
            // serialNumber is decoded as a plain string, so a null value is not accepted here.
            serialNumber = decoder2.n(descriptor, 3);
            seen |= 8;
            break;
         default:
            // An index outside 0 to 3 is reported, and decoding returns null.
            SerializationErrors.unknownField(index);
            return null;
         }
      }
   }
   
   @Override
   public final void a(mr3 encoder, Object o) {
      ShareIdRequest value = (ShareIdRequest) o;
      ui8 descriptor = A4xGetShareIdRequestSerializer.descriptor;
      h72 output = encoder.c(descriptor);
      // Each optional field is written only when it is non-null or when output.f(descriptor) is
      // true.
      if (output.f(descriptor) || value.requestId != null) {
         output.A(descriptor, 0, k19.a, value.requestId);
      }
      
      if (output.f(descriptor) || value.language != null) {
         output.A(descriptor, 1, k19.a, value.language);
      }
      
      if (output.f(descriptor) || value.app != null) {
         output.A(descriptor, 2, AppInfoSerializer.INSTANCE, value.app);
      }
      
      // serialNumber is always written, even when the optional fields are not.
      output.w(descriptor, 3, value.serialNumber);
      output.a(descriptor);
   }
   
   @Override
   public final ui8 d() {
      return descriptor;
   }
   
   static {
      // The field count 4 and the order of the k() calls must match the indices used in c and a.
      du7 desc = new du7("com.netviewtech.sdk.a4x.http.api.A4xGetShareIdRequest", INSTANCE, 4);
      desc.k("requestId", true);
      desc.k("language", true);
      desc.k("app", true);
      desc.k("serialNumber", false);
      descriptor = desc;
   }
}
