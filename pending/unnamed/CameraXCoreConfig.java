package unnamed;

/**
 * The string id and value class of each key define the option.
 */
public interface CameraXCoreConfig extends ReadableConfig {
    AutoValue_Config_Option USE_CASE_CONFIG_FACTORY_KEY = new AutoValue_Config_Option("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class, null);
    AutoValue_Config_Option USE_CASE_COMBINATION_RULE_KEY = new AutoValue_Config_Option("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class, null);
    AutoValue_Config_Option SESSION_PROCESSOR_KEY = new AutoValue_Config_Option("camerax.core.camera.SessionProcessor", SessionProcessor.class, null);
    AutoValue_Config_Option POSTVIEW_SUPPORTED_KEY = new AutoValue_Config_Option("camerax.core.camera.isPostviewSupported", Boolean.class, null);
    AutoValue_Config_Option CAPTURE_PROGRESS_SUPPORTED_KEY = new AutoValue_Config_Option("camerax.core.camera.isCaptureProcessProgressSupported", Boolean.class, null);

    /**
     * Returns normally only when no SessionProcessor is stored (the default is null). A stored
     * processor leads to Check.fail().
     */
    default void requireSessionProcessor() {
        if (retrieveOption(SESSION_PROCESSOR_KEY, null) == null) {
            return;
        }
        Check.fail();
    }
}
