/*
 * Converts a GetDeviceVoiceMessageResourcesRequest to and from kotlinx.serialization's structured
 * form with a single required string element, locale. serialize always writes locale. deserialize
 * reads elements until the end marker, records in a one-bit mask whether locale was seen, and
 * passes the mask and the value to the request's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GetDeviceVoiceMessageResourcesRequestSerializer implements GeneratedSerializer {
   public static final GetDeviceVoiceMessageResourcesRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public final void serialize(Encoder encoder, Object value) {
      GetDeviceVoiceMessageResourcesRequest request = (GetDeviceVoiceMessageResourcesRequest)value;
      // getClass() dereferences the request, so a null value fails here with NullPointerException
      // before any structure is started.
      request.getClass();
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // The element is written without a default check, unlike optional elements, because the
      // descriptor marks locale as required.
      output.encodeStringElement(desc, 0, request.locale);
      output.endStructure(desc);
   }

   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      boolean done = true;
      int bit = 0;
      String locale = null;

      while (done) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               done = false;
               break;
            case 0:
               locale = input.decodeStringElement(desc, 0);
               // A plain assignment is enough because there is only one element. If locale never
               // appears, bit stays 0 and locale stays null.
               bit = 1;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      return new GetDeviceVoiceMessageResourcesRequest(bit, locale);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      GetDeviceVoiceMessageResourcesRequestSerializer instance = new GetDeviceVoiceMessageResourcesRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.GetDeviceVoiceMessageResourcesRequest", (GeneratedSerializer)instance, 1);
      // false marks locale as required, so the encoder gets no option to skip it.
      serialDescriptor.addElement("locale", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
