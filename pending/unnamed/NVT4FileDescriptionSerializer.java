package unnamed;

import java.util.List;

/**
 * Serializer for NVT4FileDescription: mediaInfos is element 0 and fileDescriptionByteLength is
 * element 1, both required.
 */
public final class NVT4FileDescriptionSerializer implements tv4 {
   private static final ui8 descriptor;
   public static final NVT4FileDescriptionSerializer INSTANCE = new NVT4FileDescriptionSerializer();

   @Override
   public final void a(mr3 encoder, Object obj) {
      NVT4FileDescription value = (NVT4FileDescription)obj;
      ui8 serialDescriptor = descriptor;
      h72 output = encoder.c(serialDescriptor);
      output.p(serialDescriptor, 0, (n56)NVT4FileDescription.lazySerializers[0].getValue(), value.mediaInfos);
      // Here v takes the element index first and the descriptor last, unlike p.
      output.v(1, value.fileDescriptionByteLength, serialDescriptor);
      output.a(serialDescriptor);
   }

   @Override
   public final n56[] b() {
      // Order must match the element indices: the list serializer first, then bk5.a for the int.
      return new n56[]{(n56)NVT4FileDescription.lazySerializers[0].getValue(), bk5.a};
   }

   @Override
   public final Object c(jm2 decoder) {
      ui8 serialDescriptor = descriptor;
      g72 input = decoder.c(serialDescriptor);
      lb6[] serializers = NVT4FileDescription.lazySerializers;
      List mediaInfos = null;
      int byteLength = 0;
      // Bit 1 marks mediaInfos and bit 2 marks the byte length, regardless of argument order
      // below.
      int seen = 0;
      boolean reading = true;
      while(reading) {
         int index = input.j(serialDescriptor);
         switch(index) {
            case -1: {
               reading = false;
               break;
            }
            case 0: {
               mediaInfos = (List)input.q(serialDescriptor, 0, (n56)serializers[0].getValue(), (Object)mediaInfos);
               seen = seen | 1;
               break;
            }
            case 1: {
               byteLength = input.r(serialDescriptor, 1);
               seen = seen | 2;
               break;
            }
            default: {
               jq4.j(index);
               return null;
            }
         }
      }
      input.a(serialDescriptor);
      // The constructor takes byteLength before mediaInfos, the reverse of the element order.
      return new NVT4FileDescription(seen, byteLength, mediaInfos);
   }

   @Override
   public final ui8 d() {
      return descriptor;
   }

   static {
      // The element count of 2 must equal the number of k calls below.
      du7 generated = new du7("com.netviewtech.sdk.avframe.nvt4.NVT4FileDescription", INSTANCE, 2);
      generated.k("mediaInfos", false);
      generated.k("fileDescriptionByteLength", false);
      descriptor = generated;
   }
}
