package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {

   /**
    * Every call returns the same LabeledTimestampSerializer singleton.
    */
   public final KSerializer serializer() {
      return DeviceManufactureInfoSerializer.INSTANCE;
   }
}
