/*
 * A single function object whose id picks one of many small accessors and factories. Ids 0 and 1
 * read a DeviceProfile, 2 to 4 cast, build or read a SerializableWrapper, 11 to 14 do the same for
 * NamedCode, 15 to 18 for ShadowConfig and 19 to 25 for RecapLinkData. Id 26 sets a JsonBuilder to
 * ignore unknown keys, and any other id checks a String and returns null. Every branch null-checks
 * its argument through getClass(), so null input throws NullPointerException, and an argument of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldSelector implements ConfigBlock {
    public final int id;

    public FieldSelector(int n) {
        this.id = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.id;
        Unit unit = Unit.INSTANCE;
        Object object2 = null;
        switch (n) {
            // Ids not listed, including negative ones and 5 to 10, come here. The String cast and
            // check are the only work, and the result is null.
            default: {
                ((String)object).getClass();
                return null;
            }
            // Ids 27 and 28 (the A4x request plugin's configuration) are HttpInterceptConfigBlock now.
            case 26: {
                // Works by side effect on the builder and returns Unit.
                JsonBuilder clearableState = (JsonBuilder)object;
                clearableState.getClass();
                clearableState.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 25: {
                RecapLinkData recapLinkData = (RecapLinkData)object;
                recapLinkData.getClass();
                return recapLinkData.supportedModes;
            }
            case 24: {
                RecapLinkData recapLinkData = (RecapLinkData)object;
                recapLinkData.getClass();
                return recapLinkData.mode;
            }
            // Ids 21, 23 and 24 all return mode, and 22 and 25 both return supportedModes.
            case 23: {
                RecapLinkData recapLinkData = (RecapLinkData)object;
                recapLinkData.getClass();
                return recapLinkData.mode;
            }
            case 22: {
                RecapLinkData recapLinkData = (RecapLinkData)object;
                recapLinkData.getClass();
                return recapLinkData.supportedModes;
            }
            case 21: {
                RecapLinkData recapLinkData = (RecapLinkData)object;
                recapLinkData.getClass();
                return recapLinkData.mode;
            }
            case 20: {
                ((String)object).getClass();
                // The String is only null-checked; the RecapLinkData is built from two nulls.
                return new RecapLinkData(null, null);
            }
            case 19: {
                object.getClass();
                // Input that is not a RecapLinkData yields null instead of throwing; ids 2, 11 and
                // 15 follow the same pattern.
                return object instanceof RecapLinkData ? (RecapLinkData)object : null;
            }
            case 18: {
                ShadowConfig shadowConfig = (ShadowConfig)object;
                shadowConfig.getClass();
                return shadowConfig.enabled;
            }
            case 17: {
                ShadowConfig shadowConfig = (ShadowConfig)object;
                shadowConfig.getClass();
                return shadowConfig.timeoutMillis;
            }
            case 16: {
                String string = (String)object;
                string.getClass();
                // The input passes through ErrorReporter.getSerialNumber, and that result plus the
                // constant 6 construct the ShadowConfig.
                String serialNumber = ErrorReporter.INSTANCE.getSerialNumber(string);
                return new ShadowConfig(serialNumber, 6);
            }
            case 15: {
                object.getClass();
                // object2 was initialized to null, so a non-ShadowConfig also yields null here.
                return object instanceof ShadowConfig ? (ShadowConfig)object : object2;
            }
            case 14: {
                NamedCode namedCode = (NamedCode)object;
                namedCode.getClass();
                return namedCode.code;
            }
            case 13: {
                NamedCode namedCode = (NamedCode)object;
                namedCode.getClass();
                return namedCode.name;
            }
            case 12: {
                ((String)object).getClass();
                // As with id 20, the input is only checked and the NamedCode is built from two
                // nulls.
                return new NamedCode(null, null);
            }
            case 11: {
                object.getClass();
                return object instanceof NamedCode ? (NamedCode)object : null;
            }
            // Ids 5 to 10 (the A4x night-vision setting's fields) are TypedPropertyDataGetter now.
            case 4: {
                SerializableWrapper serializableWrapper = (SerializableWrapper)object;
                serializableWrapper.getClass();
                return serializableWrapper.config;
            }
            case 3: {
                ((String)object).getClass();
                // The config is built from an empty collection, 100 and two true flags; the input
                // String plays no part beyond the null check.
                EnumValueDescriptor enumValueDescriptor = new EnumValueDescriptor(EmptyCollections.INSTANCE, 100, true, true);
                SerializableWrapper serializableWrapper = new SerializableWrapper();
                serializableWrapper.config = enumValueDescriptor;
                return serializableWrapper;
            }
            case 2: {
                object.getClass();
                return object instanceof SerializableWrapper ? (SerializableWrapper)object : null;
            }
            case 1: {
                DeviceProfile deviceProfile = (DeviceProfile)object;
                deviceProfile.getClass();
                return deviceProfile.order;
            }
            case 0: 
        }
        // Id 0 falls through the empty case to here and returns sort, while id 1 returns order.
        DeviceProfile deviceProfile = (DeviceProfile)object;
        deviceProfile.getClass();
        return deviceProfile.sort;
    }
}
