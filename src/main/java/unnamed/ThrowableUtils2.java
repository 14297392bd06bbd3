/*
 * Static helpers for turning a Throwable into printed stack-trace text and for building a
 * scheduled thread pool. The pool is wrapped in an ExecutorDispatcher. If the stack trace cannot
 * be printed, the text falls back to "name: message".
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Reflection;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.text.StringsKt;

public abstract class ThrowableUtils2 {
	public static final String stackTraceToString(Throwable throwable) {
		try {
			// 256 is only the initial buffer capacity; the writer grows as needed.
			StringWriter sw = new StringWriter(256);
			PrintWriter pw = new PrintWriter(sw, false);
			throwable.printStackTrace(pw);
			pw.flush();
			return sw.toString();
		} catch (Throwable error) {
			if (new Result.Failure(error).exception == null) {
				throw new UnreachableException(10);
			}
			// fall back to "<class name>: <message>" when the stack trace can't be printed
			String name = Reflection.getOrCreateKotlinClass(throwable.getClass()).getSimpleName();
			// getSimpleName can return null, for instance for anonymous classes, so "Throwable"
			// stands in.
			if (name == null) {
				name = "Throwable";
			}

			String message = throwable.getMessage();
			if (message != null) {
				// A blank message such as "   " is treated like a missing one, giving for example
				// "IOException: <no-message>".
				if (StringsKt.isBlank(message)) {
					message = null;
				}

				if (message == null) {
					message = "<no-message>";
				}
			} else {
				message = "<no-message>";
			}

			return StringFormat.concat3(name, ": ", message);
		}
	}

	public static final ExecutorDispatcher newNamedScheduledExecutor(int numThreads, String namePrefix) {
		// A count below 1 goes to Failures.fail with a message built from the count.
		if (numThreads >= 1) {
			// Shared by the thread factory across all threads it creates; it starts at 0.
			AtomicInteger threadNumber = new AtomicInteger();
			// The unconfigurable wrapper stops callers from casting back to the pool type to
			// change its settings.
			ExecutorService es = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(
					numThreads, new DaemonThreadFactory(numThreads, namePrefix, threadNumber)));
			return new ExecutorDispatcher(es);
		} else {
			Failures.fail(LogUtils.buildString3(numThreads, "Expected at least one thread, but ", " specified"));
			return null;
		}
	}
}
