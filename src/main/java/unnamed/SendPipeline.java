package unnamed;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;

/**
 * A Ktor pipeline over the given phases whose development mode is what the subclass's isActive()
 * answers (the client's request, send, receive and response pipelines: PipelineStageSet).
 */
public abstract class SendPipeline extends Pipeline<Object, Object> {

    public SendPipeline(PipelinePhase... phases) {
        super(phases);
    }

    /** Whether the pipeline runs in development mode (its interceptors are not merged). */
    public abstract boolean isActive();

    @Override
    public boolean getDevelopmentMode() {
        return isActive();
    }
}
