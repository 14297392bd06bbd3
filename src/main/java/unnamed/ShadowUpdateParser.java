package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/**
 * Reads a device-shadow update (ShadowDocument) out of an IoT message; IotMqttRouter.onMessage
 * calls it for "shadow_update_document" topics. Moved out of the merged KindedHandler.
 */
public final class ShadowUpdateParser {
    private ShadowUpdateParser() {
    }

    /**
     * Returns null unless str is ShadowDocument's serial name and the topic contains
     * "shadow_update_document". A decode failure is logged with the whole envelope and then
     * thrown.
     */
    public static Object parseShadowUpdate(ControlEnvelope controlEnvelope, String str) {
        controlEnvelope.getClass();
        if (str.equals(Reflection.getOrCreateKotlinClass(ShadowDocument.class).getSimpleName()) && StringsKt.contains(controlEnvelope.topic, "shadow_update_document", false)) {
            ShadowDocument.Companion companion = ShadowDocument.Companion;
            JsonElement attribute = controlEnvelope.payload;
            companion.getClass();
            attribute.getClass();
            ShadowDocument document = null;
            try {
                document = (ShadowDocument) ShadowDocument.json.decodeFromJsonElement((KSerializer) companion.serializer(), attribute);
            } catch (Throwable unused) {
            }
            if (document != null) {
                return document;
            }
            String serialName = Reflection.getOrCreateKotlinClass(ShadowDocument.class).getSimpleName();
            AppHelper.errorMessage(2, null, LogUtils.buildString4("Unable to parse ", serialName, " from IoTMessage. IoTMessage: ", Json.Default.encodeToString((KSerializer) ControlEnvelope.Companion.serializer(), controlEnvelope)), Reflection.getOrCreateKotlinClass(ShadowUpdateParser.class).getSimpleName());
            // The thrown message leaves out the envelope that was only written to the log. The
            // exception carries code 18.
            throw new CloudException(StringFormat.concat("Unable to parse ", serialName, " from IoTMessage."), 18);
        }
        return null;
    }
}
