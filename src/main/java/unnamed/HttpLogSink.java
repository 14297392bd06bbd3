package unnamed;

/**
 * The HTTP client's log sink (the role of ktor's client Logger): q receives each log line. The http
 * plugin config holds one (xk6.c, ConfigBlockDispatcher falls back to new AppBridge(12) when none is
 * set); AppBridge passes the line to its logger, SubtitleFeatureFactory to AppLog.
 */
public interface HttpLogSink {
    void q(String message);
}
