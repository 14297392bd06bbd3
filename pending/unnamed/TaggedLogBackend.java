/*
 * Publishes log records to Android logging under a tag. The tag comes from the record's
 * LOG_TAG_INFO metadata, then from the backend's own tag, and then from the log site's class name
 * cut at a nested-class marker. A record with none of these and no log site is reported as an
 * error and dropped. Otherwise it is dispatched with level ALL and the default ignored sites and
 * formatter.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class TaggedLogBackend extends AbstractAndroidBackend {
    public final Level level;
    public final Set ignoredLogSites;
    public final ChainedHandlers formatter;

    public TaggedLogBackend(String str) {
        super(str);
        Level level = Level.ALL;
        Set set = AndroidLogHelper.defaultIgnoredSites;
        this.level = level;
        this.ignoredLogSites = set;
        this.formatter = AndroidLogHelper.defaultFormatter;
    }

    @Override
    public final boolean isLoggable(Level level) {
        // Accepts every level, so no record is filtered here.
        return true;
    }

    @Override
    public final void publish(LogRecord logRecord) {
        String str = (String) logRecord.getMetadata().findValue(LogTagMarker.LOG_TAG_INFO);
        if (str == null) {
            str = this.tag;
        }
        if (str == null) {
            LogSite logSite = logRecord.logSite;
            if (logSite != null) {
                str = logSite.getClassName();
                // Cut off any '$' suffix after the last '.' of the class name.
                int indexOf = str.indexOf(36, str.lastIndexOf(46));
                if (indexOf >= 0) {
                    // For "a.b.Outer$Inner" the last '.' is at 3 and the next '$' at 9, giving
                    // "a.b.Outer". A name without '.' makes the search start at -1, so the first
                    // '$' anywhere is used.
                    str = str.substring(0, indexOf);
                }
            } else {
                ErrorLogHelper.reportError("cannot request log site information prior to postProcess()");
                return;
            }
        }
        AndroidLogHelper.dispatch(logRecord, CommonUtils.toTag(str), this.level, this.ignoredLogSites, this.formatter);
    }
}
