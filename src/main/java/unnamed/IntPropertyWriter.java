package unnamed;

import kotlin.Unit;

/**
 * IntConverter's fetcher (ValueWriter's kind 3, moved out of that merged class): writes the
 * converter's cached IntValue into the AttributeMap under cache.key.name() as a plain int. A null
 * cached value leaves the map unchanged.
 */
public final class IntPropertyWriter implements ConfigBlock {
    public final IntConverter payload;

    public IntPropertyWriter(IntConverter payload) {
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object attrObj) {
        Unit unit = Unit.INSTANCE;
        ThrottledCache cache = payload;
        AttributeMap attrMap = (AttributeMap) attrObj;
        attrMap.getClass();
        IntValue current = (IntValue) cache.cachedValue;
        if (current == null) {
            return unit;
        }
        int intVal = current.value;
        AttributeMapWriter.putInt(attrMap, cache.key.name(), intVal);
        return unit;
    }
}
