package unnamed;

/**
 * A control message that can be turned into the envelope sent to a device.
 */
public interface ControlEnvelopeBuilder {
    ControlEnvelope build();
}
