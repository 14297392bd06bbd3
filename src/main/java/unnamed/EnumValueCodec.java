package unnamed;

import java.util.Collections;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/**
 * The text form of a device schedule (EnumValueDescriptor) as the device shadow keeps it in one
 * string field: MotionPropertyBinding's motion timer (motion.time2), smart-plug timer (switchTimer)
 * and floodlight timer (lightTimer), BabyCryDetectionTimerCache's detection timer.
 * CHOSEN: the code does not show the text; it is the schedule's JSON (EnumValueDescriptorSerializer,
 * the form EnumValueDescriptor.toString prints).
 */
public final class EnumValueCodec {
    private static final Json JSON = Json.Default;

    private EnumValueCodec() {
    }

    /** The schedule as the shadow's text. */
    public static String serialize(EnumValueDescriptor schedule) {
        return JSON.encodeToString((KSerializer) EnumValueDescriptor.Companion.serializer(), schedule);
    }

    /**
     * The schedule the shadow's text holds. A missing, empty or unreadable text gives an empty
     * schedule of the given number (the default the writers use for the same property: 2 for the
     * floodlight timer, 5 for the motion and plug timers).
     */
    public static EnumValueDescriptor parse(int number, String text) {
        if (text != null && !text.trim().isEmpty()) {
            try {
                return (EnumValueDescriptor) JSON.decodeFromString((KSerializer) EnumValueDescriptor.Companion.serializer(), text);
            } catch (RuntimeException e) {
                AppHelper.log(5, "unreadable schedule text: " + text, e);
            }
        }
        return new EnumValueDescriptor(number, Collections.emptyList());
    }
}
