package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import android.content.Context;

/** Stand-in for the Flutter engine as its plugins see it: the context it runs in and its messenger. */
public interface EngineConfig {
    Context getContext();

    BinaryMessenger getMessenger();
}
