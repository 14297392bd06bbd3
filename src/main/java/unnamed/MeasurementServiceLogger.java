package unnamed;

import android.util.Log;

/**
 * The measurement logger: G gives its log tag; each field is a sink that writes at one level.
 * X writes errors; A, B and C warnings; Q information; Y debug; H, L and M verbose messages.
 */
public class MeasurementServiceLogger {
    public final String tag;
    public final MeasurementLogSink X;
    public final MeasurementLogSink A;
    public final MeasurementLogSink B;
    public final MeasurementLogSink C;
    public final MeasurementLogSink Q;
    public final MeasurementLogSink Y;
    public final MeasurementLogSink H;
    public final MeasurementLogSink L;
    public final MeasurementLogSink M;

    public MeasurementServiceLogger(String tag) {
        this.tag = tag;
        this.X = new MeasurementLogSink(this, Log.ERROR);
        this.A = new MeasurementLogSink(this, Log.WARN);
        this.B = new MeasurementLogSink(this, Log.WARN);
        this.C = new MeasurementLogSink(this, Log.WARN);
        this.Q = new MeasurementLogSink(this, Log.INFO);
        this.Y = new MeasurementLogSink(this, Log.DEBUG);
        this.H = new MeasurementLogSink(this, Log.VERBOSE);
        this.L = new MeasurementLogSink(this, Log.VERBOSE);
        this.M = new MeasurementLogSink(this, Log.VERBOSE);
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
