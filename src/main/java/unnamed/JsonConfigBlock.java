package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json configurations the app's files build their Json with (Json(Json.Default, block)), by
 * variant; moved out of the merged ConfigBlockDispatcher. Variants 12 (DeviceInfoData) and 20
 * (NotificationHelpers, the render bridge) both skip unknown keys.
 */
public final class JsonConfigBlock implements Function1
{
    public final int variant;

    public JsonConfigBlock(int i)
    {
        variant = i;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        switch (i)
        {
            case 12:
                JsonBuilder config12 = (JsonBuilder) obj;
                config12.getClass();
                config12.setIgnoreUnknownKeys(true);
                return unit;
            default:
                JsonBuilder config20 = (JsonBuilder) obj;
                config20.getClass();
                config20.setIgnoreUnknownKeys(true);
                return unit;
        }
    }
}
