/*
 * Base class with a static helper that runs a FutureResolver against a new RequestBuilder and
 * returns the FutureResult linked to it. Instances of kind 2 take toString from the Kotlin simple
 * class name and hashCode from that string.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import kotlin.jvm.internal.Reflection;

public abstract class BaseLoader {
    public final int kind;

    public BaseLoader() {
        // This constructor always sets 2, so such instances use the class-name branches of
        // hashCode and toString.
        this.kind = 2;
    }

    // Runs the handler with a fresh builder; a thrown exception completes the result exceptionally.
    public static FutureResult execute(FutureResolver request) {
        RequestBuilder result = new RequestBuilder();
        result.codec = SettableFuture.create();
        FutureResult result2 = new FutureResult(result);
        result.result = result2;
        // target starts as the resolver's class. If handle returns a non-null value, that value
        // replaces it.
        result.target = request.getClass();
        try {
            Object obj = request.handle(result);
            if (obj != null) {
                result.target = obj;
            }
        } catch (Exception e) {
            // An Exception from handle completes the returned future exceptionally instead of
            // leaving execute. An Error still propagates.
            result2.setException(e);
        }

        return result2;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 2:
                // Two instances of the same class therefore have equal hash codes.
                return this.toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                String simpleName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
                simpleName.getClass();
                return simpleName;
            default:
                return super.toString();
        }
    }
}
