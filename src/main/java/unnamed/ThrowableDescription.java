package unnamed;

/**
 * A throwable as "class:message", as AwsIotMqttClient writes each cause of a failure into its log line.
 * Moved out of the merged SwitchedFunction (kind 15).
 */
public final class ThrowableDescription implements ConfigBlock {
    @Override
    public final Object invoke(Object object) {
        Throwable $this$describe = (Throwable)object;
        $this$describe.getClass();
        String className = $this$describe.getClass().getName();
        String string = $this$describe.getMessage();
        // A null message gets a placeholder, so the result always reads "class:message",
        // e.g. "java.io.IOException:<no-message>".
        if (string == null) {
            string = "<no-message>";
        }
        String messageOrPlaceholder = string;
        return StringFormat.concat3(className, ":", messageOrPlaceholder);
    }
}
