package unnamed;

import java.util.Set;

/**
 * Serializer for DevicePushFilterList with two elements, filters at index 0 and enabled at index
 * 1, both declared required.
 */
public final class DevicePushFilterListSerializer implements tv4 {
   private static final ui8 descriptor;
   public static final DevicePushFilterListSerializer INSTANCE = new DevicePushFilterListSerializer();

   @Override
   public final void a(mr3 encoder, Object obj) {
      DevicePushFilterList value = (DevicePushFilterList)obj;
      ui8 serialDescriptor = descriptor;
      h72 output = encoder.c(serialDescriptor);
      // Element 0 uses the lazily created serializer held by DevicePushFilterList, the same one
      // that b() and c() use.
      output.p(serialDescriptor, 0, (n56)DevicePushFilterList.lazySerializers[0].getValue(), value.filters);
      output.n(serialDescriptor, 1, value.enabled);
      output.a(serialDescriptor);
   }

   @Override
   public final n56[] b() {
      // The array order must match the element indices from the static block.
      return new n56[]{(n56)DevicePushFilterList.lazySerializers[0].getValue(), ma1.a};
   }

   @Override
   public final Object c(jm2 decoder) {
      ui8 serialDescriptor = descriptor;
      g72 input = decoder.c(serialDescriptor);
      lb6[] serializers = DevicePushFilterList.lazySerializers;
      Set<String> filters = null;
      boolean enabled = false;
      // Bit i is set once element i has been read: 1 for filters, 2 for enabled.
      int seen = 0;
      boolean reading = true;
      while(reading) {
         int index = input.j(serialDescriptor);
         switch(index) {
            // An index of -1 ends the loop.
            case -1: {
               reading = false;
               break;
            }
            case 0: {
               // The earlier value is passed in, so a repeated element is decoded with it.
               filters = (Set<String>)input.q(serialDescriptor, 0, (n56)serializers[0].getValue(), (Object)filters);
               seen = seen | 1;
               break;
            }
            case 1: {
               enabled = input.x(serialDescriptor, 1);
               seen = seen | 2;
               break;
            }
            // Any index other than 0, 1 or -1 goes to jq4.j and no object is returned.
            default: {
               jq4.j(index);
               return null;
            }
         }
      }
      input.a(serialDescriptor);
      // The seen mask tells the constructor which elements were actually present.
      return new DevicePushFilterList(seen, filters, enabled);
   }

   @Override
   public final ui8 d() {
      return descriptor;
   }

   static {
      // The element count of 2 must equal the number of k calls below.
      du7 generated = new du7("com.netviewtech.sdk.http.api.devices.DevicePushFilterList", INSTANCE, 2);
      generated.k("filters", false);
      generated.k("enabled", false);
      descriptor = generated;
   }
}
