/*
 * A serializable type with no fields; it only holds the Companion created when the class loads.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class EmptyPayload {
    public static final EmptyPayloadCompanion Companion;

    static {
        Companion = new EmptyPayloadCompanion();
    }

}
