package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of a font request: status 0 carries the loaded typeface, any other status says why
 * none was loaded (CallbackDispatcher uses -3 for a request that gave no result).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public TypefaceResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
