package unnamed;

import java.util.ArrayList;

/**
 * Collects the getter/setter pairs (ConfigPair) a schema block registers, in registration order;
 * the merge code then walks pairs and copies each non-null value read by a getter with its setter.
 */
public final class SchemaBuilder {
    public final ArrayList pairs = new ArrayList();
}
