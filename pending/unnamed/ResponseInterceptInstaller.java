package unnamed;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function3;

/**
 * Installs a response interceptor on a ktor client's receive phase (a copy of ktor's
 * plugin-install internals, StepContinuation2), moved out of AppHelper, where it stood as one of
 * that merged class's roles. It stays pending with StepContinuation2.
 */
public final class ResponseInterceptInstaller {
    private ResponseInterceptInstaller() {
    }

    public static void bindEventListener(HttpClient client, SuspendLambdaBase suspendLambdaBase) {
        // Throws ClassCastException unless the lambda is an xs4.
        Function3 handler = (Function3) suspendLambdaBase;
        client.getClass();
        client.getResponsePipeline().intercept(io.ktor.client.statement.HttpResponsePipeline.Phases.getReceive(), new StepContinuation2(handler, null, 3));
    }
}
