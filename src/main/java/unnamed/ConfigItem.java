/*
 * Holds one serializable configuration entry: optional name, description and image that stay
 * mutable, plus a required type and version fixed at construction. toString renders the object as
 * JSON through the companion's serializer. The seen-mask constructor rebuilds an instance from
 * decoded fields and checks the required ones.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfigItem extends ConfigBase {

    public String name;

    public String description;

    public A4xRequestAppInfo image;

    public final String type;

    public final int version;

    public static final ConfigItemCompanion Companion = new ConfigItemCompanion();

    @Override
    public String toString() {
        Json format = Json.Default;
        return format.encodeToString((KSerializer) ConfigItem.Companion.serializer(), this);
    }

    /**
     * Leaves the three optional fields null, so only type and version need values.
     */
    public ConfigItem(String type, int version) {
        super();
        this.name = null;
        this.description = null;
        this.image = null;
        this.type = type;
        this.version = version;
    }

    public ConfigItem(int seen, String name, String desc, A4xRequestAppInfo ref, String type, int version) {
        super();
        // Bits 8 and 16 mark type and version, and both must be set. For example, seen = 9 gives 9
        // & 24 = 8, so it throws the missing-field error naming the descriptor.
        if (24 != (seen & 24)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 24, ConfigItemSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bits 1, 2 and 4 mark name, description and image. An unset bit leaves that field
            // null even if an argument was passed, so seen = 25 keeps only name.
            if ((seen & 1) != 0) {
                this.name = name;
            } else {
                this.name = null;
            }

            if ((seen & 2) != 0) {
                this.description = desc;
            } else {
                this.description = null;
            }

            if ((seen & 4) != 0) {
                this.image = ref;
            } else {
                this.image = null;
            }

            this.type = type;
            this.version = version;
        }
    }

    public A4xRequestAppInfo getImage() {
        return this.image;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public void setImage(A4xRequestAppInfo image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}
