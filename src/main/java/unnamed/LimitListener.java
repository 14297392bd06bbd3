package unnamed;

import java.util.function.Consumer;

/** Told once, with the stream, when a write to a LimitedOutputStream would pass its limit. */
public interface LimitListener extends Consumer<LimitedOutputStream> {
}
