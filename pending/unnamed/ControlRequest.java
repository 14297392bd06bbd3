/*
 * Builds a control message for a device: build() turns this serializable value into a
 * ControlEnvelope whose topic is chosen from domain and tag and whose payload is this object
 * encoded to JSON through the companion serializer. The four-argument constructor fills every
 * field from its arguments, while the mask constructor fills only value and sets the three strings
 * to empty text.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ControlRequest implements ControlEnvelopeBuilder {

    public static final ControlRequestCompanion Companion;
    public final String domain;
    public final String tag;
    public final String serialNumber;
    public final boolean value;

    static {
        Companion = new ControlRequestCompanion();
    }

    public ControlRequest(final int n, final boolean b) {
        super();
        // Bit 0 of the mask must be set; if it is clear, the library helper raises the
        // missing-field exception before any field is assigned.
        if (1 != (n & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, ControlRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.domain = "";
        this.tag = "";
        this.serialNumber = "";
        this.value = b;
    }

    @Override
    public final ControlEnvelope build() {
        final String tag = this.tag;
        final String domain = this.domain;
        // Equal domain and tag pick the embedded-device topic, otherwise the server topic; with
        // domain "cam" and serialNumber "X1" the topic ends in "/cam_X1/control".
        final boolean equal = Intrinsics.areEqual(domain, tag);
        final EmbeddedTopic embeddedTopic = EmbeddedTopic.FromClientToServer;
        final String serialNumber = this.serialNumber;
        final JsonElement encode = Json.Default.encode(ControlRequest.Companion.serializer(), this);
        return new ControlEnvelope((equal ? EmbeddedTopic.FromClientToEmbeddedDevice : embeddedTopic).getValue() + "/" + domain + "_" + serialNumber + "/control", "1", encode);
    }

    public ControlRequest(final String domain, final String tag, final String serialNumber, final boolean value) {
        this.domain = domain;
        this.tag = tag;
        this.serialNumber = serialNumber;
        this.value = value;
    }
}
