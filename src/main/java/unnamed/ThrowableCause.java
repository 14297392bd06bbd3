package unnamed;

/**
 * A throwable's cause, the step AwsIotMqttClient walks a failure's cause chain with.
 * Moved out of the merged SwitchedFunction (kind 14).
 */
public final class ThrowableCause implements ConfigBlock {
    @Override
    public final Object invoke(Object object) {
        Throwable $this$cause = (Throwable)object;
        $this$cause.getClass();
        // The result is null when the throwable has no cause.
        return $this$cause.getCause();
    }
}
