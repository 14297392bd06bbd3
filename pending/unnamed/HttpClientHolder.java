/*
 * Builds one shared TaskId once at class load, using key size 64 and the default task mode. Any
 * exception becomes a CloudException created with 17.
 */
package unnamed;

public abstract class HttpClientHolder {
    public static final TaskId client;

    static {
        TaskId taskId;
        try {
            MultiHandler2 newBuilder = TaskId.newBuilder();
            newBuilder.setKeySize(64);
            newBuilder.taskMode = TaskModes.DEFAULT;
            taskId = newBuilder.buildKeyOptions();
        } catch (Exception e) {
            throw new CloudException(17, e);
        }
        client = taskId;
    }
}
