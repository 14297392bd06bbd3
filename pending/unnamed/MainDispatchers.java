package unnamed;

/**
 * MAIN_DISPATCHER is chosen once, when the class loads.
 */
public abstract class MainDispatchers {
    public static final Delay MAIN_DISPATCHER;

    static {
        int processors = ProcessorInfo.AVAILABLE_PROCESSORS;
        String property = null;

        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable; treated as unset
        }

        Delay delay;
        // Only a property value of "true" (case-insensitive) selects the main dispatcher. An unset
        // or unreadable property, or any other value, uses DefaultDelay.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = DefaultDelay.INSTANCE;
        } else {
            SchedulerDispatcher dispatcher = DispatcherRegistry.DEFAULT;
            MainDispatcher main = MainDispatcherHolder.dispatcher;
            delay = main;
            MainDispatcher immediate = main.immediate;
            if (delay == null) {
                delay = DefaultDelay.INSTANCE;
            }
        }
        MAIN_DISPATCHER = delay;
    }
}
