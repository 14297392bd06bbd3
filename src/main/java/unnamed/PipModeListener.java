package unnamed;

import java.util.function.Consumer;

/** Told of each picture-in-picture mode change (the value passed to accept). */
public interface PipModeListener extends Consumer<Object> {
}
