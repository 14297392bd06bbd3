/*
 * Chooses at class load which Delay is exposed as MAIN_DISPATCHER, based on the
 * kotlinx.coroutines.main.delay system property. Only a value that Boolean.parseBoolean reads as
 * true selects the main dispatcher, and even then only if that dispatcher implements Delay. Every
 * other case uses DefaultExecutor.
 */
package unnamed;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DefaultExecutor;

public abstract class MainDispatchers {
    public static final Delay MAIN_DISPATCHER;

    static {
        int processors = ProcessorInfo.AVAILABLE_PROCESSORS;
        String property = null;

        try {
            // A SecurityException leaves property null, which selects DefaultExecutor.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }

        Delay delay;
        // Example: "TRUE" parses as true and takes the else branch, while "yes", "false" or a
        // missing property give DefaultExecutor.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = DefaultExecutor.INSTANCE;
        } else {
            Dispatchers dispatcher = Dispatchers.INSTANCE;
            MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
            // A main dispatcher that does not implement Delay yields null here, and
            // DefaultExecutor replaces it below.
            delay = main instanceof Delay ? (Delay) main : null;
            MainCoroutineDispatcher immediate = main.getImmediate();
            if (delay == null) {
                delay = DefaultExecutor.INSTANCE;
            }
        }
        MAIN_DISPATCHER = delay;
    }
}
