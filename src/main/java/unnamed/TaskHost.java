package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Host of initializable tasks: counts the tasks created on it and those initialized.
 */
public class TaskHost {
    public int createdTaskCount;
    public final AtomicInteger initializedTaskCount = new AtomicInteger();
}
