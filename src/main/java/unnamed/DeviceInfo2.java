/*
 * Serializable model with three mutable nullable properties and one required final key. toString
 * renders the object as JSON through the companion serializer with the default Json settings. The
 * five-argument constructor takes a bit mask of the fields that were read: bit 8 (key) is
 * mandatory, and any optional field whose bit is clear becomes null. The one-argument constructor
 * produces the same defaults directly.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DeviceInfo2 extends ConfigBase {

    public static final DeviceInfo2Companion Companion = new DeviceInfo2Companion();

    public String name;

    public String code;

    public A4xRequestAppInfo binding;

    public final String key;

    public final String getName() {
        return this.name;
    }

    public final void setName(final String value) {
        this.name = value;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(final String code) {
        this.code = code;
    }

    public final A4xRequestAppInfo getBinding() {
        return this.binding;
    }

    public final void setBinding(final A4xRequestAppInfo binding) {
        this.binding = binding;
    }

    /**
     * Every call encodes the whole object, including the nested binding, so the cost of toString
     * grows with that data.
     */
    @Override
    public final String toString() {
        Json json = Json.Default;
        json.getClass();
        KSerializer serializer = Companion.serializer();
        return json.encodeToString(serializer, this);
    }

    /**
     * seen has bit 1 for name, 2 for code, 4 for binding and 8 for key; parameters whose bit is
     * clear are ignored.
     */
    public DeviceInfo2(int seen, final String name, final String code, final A4xRequestAppInfo binding, final String key) {
        super();
        // Example: seen = 9 (binary 1001) has key and name, so code and binding become null. seen
        // = 7 lacks bit 8, so it raises a missing-field exception.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, DeviceInfo2Serializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException never returns normally.
            throw null;
        } else {
            if ((seen & 1) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }
            if ((seen & 2) == 0) {
                this.code = null;
            } else {
                this.code = code;
            }
            if ((seen & 4) == 0) {
                this.binding = null;
            } else {
                this.binding = binding;
            }
            this.key = key;
        }
    }

    /**
     * Same state as a mask of 8: only key is set, and the three optional properties start as null.
     */
    public DeviceInfo2(final String key) {
        super();
        this.name = null;
        this.code = null;
        this.binding = null;
        this.key = key;
    }
}
