package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * The Json configuration that ignores unknown keys (DeviceUtils.parseAbility's parser), moved out of
 * the merged MappingFunction, where it stood as kind 27.
 */
public final class LenientJsonConfig implements Function1<JsonBuilder, Unit> {
    @Override
    public Unit invoke(JsonBuilder input) {
        JsonBuilder state = input;
        state.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
