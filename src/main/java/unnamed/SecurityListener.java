package unnamed;

/** Told when the signed-in session ends (LifecycleHelperKt.listeners; CoroutineTaskLambda case 12 tells each). */
public interface SecurityListener {
    void onEvent(SecurityEvent event);
}
