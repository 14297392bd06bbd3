package unnamed;

import androidx.camera.core.impl.UseCaseConfigFactory;

/**
 * The configuration of one camera use case: the target options plus CAPTURE_TYPE, the kind of
 * capture the use case does (a UseCaseConfigFactory.CaptureType).
 */
public interface CaseConfig extends TargetConfig {
    Option CAPTURE_TYPE = new Option("camerax.core.useCase.captureType", UseCaseConfigFactory.CaptureType.class, null);
}
