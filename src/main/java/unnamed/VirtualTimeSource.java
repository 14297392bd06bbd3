/*
 * Wraps a ClockSource under its own per-instance id and reports rotations shifted back by an
 * adjustable offset.
 */
package unnamed;

import java.util.UUID;

public final class VirtualTimeSource extends ForwardingCameraInfo {
    public final String virtualId;
    public int offset;

    public VirtualTimeSource(ClockSource clockSource) {
        super(clockSource);
        // A random UUID makes each instance's id distinct, even for instances wrapping the same
        // source.
        this.virtualId = "virtual-" + clockSource.getCameraIdentifier() + "-" + UUID.randomUUID();
    }

    @Override
    public final int getRotationDegrees(int rotationDegrees) {
        // Subtracts offset from the delegate's rotation and passes the difference through
        // TimeUtils.normalize.
        return TimeUtils.normalize(this.delegate.getRotationDegrees(rotationDegrees) - this.offset);
    }

    @Override
    public final int getSensorRotationDegrees() {
        // Sensor rotation is the adjusted rotation for input 0, so offset applies here too.
        return this.getRotationDegrees(0);
    }

    @Override
    public final String getCameraIdentifier() {
        return this.virtualId;
    }
}
