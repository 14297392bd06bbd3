package unnamed;

import android.util.Log;

/**
 * The measurement logger: G gives its log tag; each field is a sink that writes at one level.
 * X writes errors; A, B and C warnings; Q information; Y debug; H, L and M verbose messages.
 */
public class qza {
    public final String tag;
    public final iza X;
    public final iza A;
    public final iza B;
    public final iza C;
    public final iza Q;
    public final iza Y;
    public final iza H;
    public final iza L;
    public final iza M;

    public qza(String tag) {
        this.tag = tag;
        this.X = new iza(this, Log.ERROR);
        this.A = new iza(this, Log.WARN);
        this.B = new iza(this, Log.WARN);
        this.C = new iza(this, Log.WARN);
        this.Q = new iza(this, Log.INFO);
        this.Y = new iza(this, Log.DEBUG);
        this.H = new iza(this, Log.VERBOSE);
        this.L = new iza(this, Log.VERBOSE);
        this.M = new iza(this, Log.VERBOSE);
    }

    public String G() {
        return this.tag;
    }

    /** Wraps an app id for a log message; null stays null. */
    public static Object E(String appId) {
        return appId == null ? null : new AppId(appId);
    }

    /** An app id in a log message: it prints as the id itself. */
    static final class AppId {
        final String id;

        AppId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }
}
