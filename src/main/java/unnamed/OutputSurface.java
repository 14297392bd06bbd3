/*
 * Value object pairing an EGL surface with its width and height. equals and hashCode use all three
 * fields.
 */
package unnamed;

import android.opengl.EGLSurface;

public final class OutputSurface {
    public final EGLSurface eglSurface;
    public final int width;
    public final int height;

    /**
     * A null surface is rejected through Checks.fail, so eglSurface is always set for equals and
     * hashCode.
     */
    public OutputSurface(EGLSurface eGLSurface, int i, int i2) {
        if (eGLSurface != null) {
            this.eglSurface = eGLSurface;
            this.width = i;
            this.height = i2;
        } else {
            Checks.fail("Null eglSurface");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputSurface) {
            OutputSurface other = (OutputSurface) obj;
            return this.eglSurface.equals(other.eglSurface) && this.width == other.width && this.height == other.height;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((((this.eglSurface.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputSurface{eglSurface=");
        sb.append(this.eglSurface);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        // Hands the height, the closing brace and the builder to LogUtils.appendIntString to
        // finish the text.
        return LogUtils.appendIntString(this.height, "}", sb);
    }
}
