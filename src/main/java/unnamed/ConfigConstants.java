package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat.FieldType;

public abstract class ConfigConstants {
    /**
     * Shared map entry default: string keys and string values, both defaulting to "".
     */
    public static final MapEntryLite EMPTY_STRING_CONFIG = MapEntryLite.newDefaultInstance(FieldType.STRING,
            "", FieldType.STRING, "");
}
