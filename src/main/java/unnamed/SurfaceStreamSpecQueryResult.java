/*
 * Value holder for two stream-spec maps and a maximum frame rate, with equals, hashCode and
 * toString built from all three fields.
 */
package unnamed;

import java.util.HashMap;

public final class SurfaceStreamSpecQueryResult {
    public final HashMap useCaseStreamSpecs;
    public final HashMap attachedSurfaceStreamSpecs;
    public final int maxSupportedFrameRate;

    public SurfaceStreamSpecQueryResult(HashMap useCaseStreamSpecs, HashMap attachedSurfaceStreamSpecs, int maxSupportedFrameRate) {
        this.useCaseStreamSpecs = useCaseStreamSpecs;
        this.attachedSurfaceStreamSpecs = attachedSurfaceStreamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurfaceStreamSpecQueryResult)) {
            return false;
        }
        SurfaceStreamSpecQueryResult surfaceStreamSpecQueryResult = (SurfaceStreamSpecQueryResult) o;
        // The maps compare by content through HashMap.equals, so two results with equal entries
        // are equal even when the map objects differ. Both maps must be non-null.
        if (this.useCaseStreamSpecs.equals(surfaceStreamSpecQueryResult.useCaseStreamSpecs)
                && this.attachedSurfaceStreamSpecs.equals(surfaceStreamSpecQueryResult.attachedSurfaceStreamSpecs)
                && this.maxSupportedFrameRate == surfaceStreamSpecQueryResult.maxSupportedFrameRate) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (h1 * 31 + h2) * 31 + rate, where h1 and h2 are the map hashes. With two empty
        // maps (hash 0) and rate 30, the result is 30. It uses the same three fields as equals.
        int result = this.useCaseStreamSpecs.hashCode() * 31;
        result = (this.attachedSurfaceStreamSpecs.hashCode() + result) * 31;
        return Integer.hashCode(this.maxSupportedFrameRate) + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SurfaceStreamSpecQueryResult(useCaseStreamSpecs=");
        stringBuilder.append(this.useCaseStreamSpecs);
        stringBuilder.append(", attachedSurfaceStreamSpecs=");
        stringBuilder.append(this.attachedSurfaceStreamSpecs);
        stringBuilder.append(", maxSupportedFrameRate=");
        return StringFormat.finishWith(stringBuilder, this.maxSupportedFrameRate, ')');
    }
}
