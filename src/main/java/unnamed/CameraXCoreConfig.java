/*
 * Declares option keys for reading a camera config, each a typed entry with no default, plus a
 * check on the session processor option.
 */
package unnamed;

import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public interface CameraXCoreConfig extends ReadableConfig {
    Option USE_CASE_CONFIG_FACTORY_KEY = new Option("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    Option USE_CASE_COMBINATION_RULE_KEY = new Option("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    Option SESSION_PROCESSOR_KEY = new Option("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    Option POSTVIEW_SUPPORTED_KEY = new Option("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    Option CAPTURE_PROGRESS_SUPPORTED_KEY = new Option("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Returns when no session processor is set; otherwise fails through Check.fail.
     */
    default void requireSessionProcessor() {
        if (retrieveOption(SESSION_PROCESSOR_KEY, null) == null) {
            return;
        }
        Check.fail();
    }
}
