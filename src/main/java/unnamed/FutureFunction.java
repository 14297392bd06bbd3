package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Turns a value (or a failure) into a future: Guava's AsyncFunction.
 */
public interface FutureFunction extends AsyncFunction {
}
