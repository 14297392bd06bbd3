/*
 * Writes log lines at or above minLevel to hourly files under config.cacheDir. The constructor
 * makes sure cacheDir exists as a directory. log formats each line on the calling thread and
 * launches a LogWriteTask on a one-thread dispatcher, so queued writes run one at a time.
 * getOrCreateWriter, guarded by lock, returns the FileMerger for the current hour and swaps writer
 * and writerTime when the hour changes.
 */
package unnamed;

import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.ConvertersKt;
import java.io.File;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlin.text.StringsKt;

public final class FileLogger extends LogSink {

    public final LogConfig2 config;

    public final LogPriority minLevel;

    public final ReentrantLock lock;

    public final CoroutineDispatcher dispatcher = ThreadPoolDispatcherKt.newFixedThreadPoolContext(1, "netvue.logger.file");

    public FileMerger writer;

    public kotlinx.datetime.LocalDateTime writerTime;

    public FileLogger(LogConfig2 logConfig2, LogPriority logLevel) {
        this.config = logConfig2;
        this.minLevel = logLevel;
        this.lock = new ReentrantLock();
        String strNormalize = PathStrings.normalize((String) logConfig2.cacheDir);
        PathStrings.normalize(PathStrings.join((String) logConfig2.cacheDir, File.separator + ".."));
        boolean zExists = DirUtils.exists(strNormalize);
        boolean zIsDirectory = DirUtils.isDirectory(strNormalize);
        DirUtils.canWrite(strNormalize);
        DirUtils.canRead(strNormalize);
        // An existing directory is accepted as it is; an existing non-directory is reported
        // through errorLazy and then passed to Failures.fail.
        if (zExists) {
            if (!zIsDirectory) {
                String strFormat = StringConcat.concat("Failed to init cacheDir(file already exits): ", (String) logConfig2.cacheDir, "!");
                AppHelper.errorLazy(new OneArgMessageSupplier(strFormat, 9));
                Failures.fail(strFormat);
                throw null;
            }
            return;
        }
        // A missing directory is created together with its parents; if mkdirs returns false, the
        // same error path as for a non-directory follows.
        if (new File(strNormalize).mkdirs()) {
            return;
        }
        String strFormat2 = StringConcat.concat("Failed to create cacheDir: ", (String) logConfig2.cacheDir, "!");
        AppHelper.errorLazy(new OneArgMessageSupplier(strFormat2, 9));
        Failures.fail(strFormat2);
        throw null;
    }

    // Returns the writer for the current hour, replacing the previous one when the hour has changed
    public static final FileMerger getOrCreateWriter(FileLogger logger) {
        // The lock stops two callers from both seeing a stale hour and each closing and replacing
        // the writer.
        ReentrantLock reentrantLock = logger.lock;
        reentrantLock.lock();
        try {
            ZoneId zoneId = ZoneId.systemDefault();
            // The current UTC instant is converted to the system default zone, so file boundaries
            // follow local hours.
            kotlinx.datetime.LocalDateTime timestamp = TimeZoneKt.toLocalDateTime(new kotlinx.datetime.Instant(Objects.requireNonNull(Clock.systemUTC().instant())), new TimeZone(zoneId));
            try {
                LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(timestamp);
                kotlinx.datetime.LocalDateTime lastTime;
                // Both day-of-year and hour are compared, so the same hour on the next day still
                // opens a new file.
                if (logger.writer == null || (lastTime = logger.writerTime) == null || ConvertersKt.toJavaLocalDateTime(lastTime).getDayOfYear() != localDateTime.getDayOfYear() || ConvertersKt.toJavaLocalDateTime(lastTime).getHour() != localDateTime.getHour()) {
                    FileMerger multiFileWriter = logger.writer;
                    if (multiFileWriter != null) {
                        multiFileWriter.close();
                    }
                    multiFileWriter = logger.createWriter(timestamp);
                    multiFileWriter.open();
                    logger.writerTime = timestamp;
                    logger.writer = multiFileWriter;
                }
                return logger.writer;
            } catch (Exception exception) {
                exception.printStackTrace();
                logger.writer = null;
                logger.writerTime = null;
                return null;
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public final void log(LogPriority priority, String tag, Throwable tr, String message, String stackTrace) {
        // Only priorities that compare at or above minLevel are formatted; the rest return before
        // the clock is read.
        if (priority.compareTo(this.minLevel) >= 0) {
            ZoneId zoneId = ZoneId.systemDefault();
            kotlinx.datetime.LocalDateTime timestamp = TimeZoneKt.toLocalDateTime(new kotlinx.datetime.Instant(Objects.requireNonNull(Clock.systemUTC().instant())), new TimeZone(zoneId));
            // Each line is the local timestamp, the priority's raw text in brackets, the tag and
            // the message, ending in a newline, encoded to bytes before the task is launched.
            byte[] bytes = StringsKt.encodeToByteArray(timestamp + " [" + priority.getRaw() + "] " + tag + " " + message + "\n");
            BuildersKt.launch(GlobalScope.INSTANCE, this.dispatcher, CoroutineStart.DEFAULT, new LogWriteTask(this, bytes, null, 17));
        }
    }

    public final FileMerger createWriter(kotlinx.datetime.LocalDateTime time) {
        LocalDateTime localDateTime = ConvertersKt.toJavaLocalDateTime(time);
        // The name is a four-digit year followed by two-digit month, day and hour, so hour 7 gives
        // a name ending _07.log, one file per local hour to match the swap in getOrCreateWriter.
        return new FileMerger(PathStrings.join((String) this.config.cacheDir, PatternUtils.padInt(localDateTime.getYear(), 4) + PatternUtils.padInt(localDateTime.getMonthValue(), 2) + PatternUtils.padInt(localDateTime.getDayOfMonth(), 2) + "_" + PatternUtils.padInt(localDateTime.getHour(), 2) + ".log"), false);
    }
}
