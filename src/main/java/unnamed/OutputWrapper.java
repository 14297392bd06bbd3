package unnamed;

import java.io.OutputStream;
import java.util.function.Function;

/** Gives the stream a LimitedOutputStream forwards its writes, flushes and close to. */
public interface OutputWrapper extends Function<LimitedOutputStream, OutputStream> {
}
