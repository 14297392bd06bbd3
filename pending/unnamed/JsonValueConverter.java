/*
 * Decodes a cached JSON attribute into a ConfigValue and treats an entry as changed only when the
 * value fields differ, so changes to other fields of a ConfigValue count as no change.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
public final class JsonValueConverter extends ThrottledCache {
   @Override
   public final Object load(JsonElement attribute) {
      // Null check outside the try, so a null attribute throws instead of returning null.
      attribute.getClass();

      try {
         Json json = Json.Default;
         // An element that is not a JSON object throws here and, like any decode failure, gives
         // null.
         JsonObject element = JsonElementKt.getJsonObject(attribute);
         json.getClass();
         return (ConfigValue)json.decodeFromJsonElement(ConfigValue.Companion.serializer(), element);
      } catch (Exception e) {
         return null;
      }
   }

   @Override
   public final ConfigBlock createFetcher() {
      return new UnboundValueWriter(this, 28);
   }

   @Override
   public final boolean isDifferent(Object first, Object second) {
      ConfigValue firstValue = (ConfigValue)first;
      ConfigValue secondValue = (ConfigValue)second;
      // Compares only the value fields. A null config counts as a null value.
      return !Intrinsics.areEqual((Object) (firstValue != null ? firstValue.value : null), (Object) (secondValue != null ? secondValue.value : null));
   }

   public JsonValueConverter(DevicePropertyKey key, DeviceChannel callback, Long interval, String name) {
      super(key, callback, interval, name);
   }
}
