package unnamed;

import android.content.Context;
import com.netviewtech.sdk.webrtc.ApplicationContextHolder;

/**
 * The application context, as the SDK's holder has it (the running application): instance is the one
 * found when this class loads, get() the holder's current one (falling back to instance).
 */
public final class AppContext {

    public static Context instance = ApplicationContextHolder.context;

    private AppContext() {
    }

    public static Context get() {
        Context context = ApplicationContextHolder.context;
        return context != null ? context : instance;
    }
}
