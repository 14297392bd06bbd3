/*
 * Immutable pair of a result code and a non-null Surface, with value equality, a matching hash and
 * a readable toString.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int i, Surface surface) {
        this.resultCode = i;
        // A null surface is rejected through Checks.fail. The throw null after it ensures the
        // constructor never completes with a null surface.
        if (surface == null) {
            Checks.fail("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult SurfaceResult = (SurfaceResult) obj;
            if (this.resultCode == SurfaceResult.resultCode && this.surface.equals(SurfaceResult.surface)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int i = this.resultCode;
        // Mixes the code with the prime 1000003 in wrapping int arithmetic. For example, code 0
        // gives surface.hashCode() ^ (1000003 * 1000003).
        return this.surface.hashCode() ^ (1000003 * (i ^ 1000003));
    }

    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
