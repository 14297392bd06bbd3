/*
 * Declares two boolean settings for passthrough and phenotype experiment reporting, each built
 * once at class load through FlagFactory's shared builder with the value true.
 */
package unnamed;

public final class ExperimentFlags {
    public static final BooleanSetting PASSTHROUGH_REPORTING;
    public static final BooleanSetting PHENOTYPE_REPORTING;

    static {
        FlagBuilder flagBuilder = FlagFactory.builder;
        PASSTHROUGH_REPORTING = flagBuilder.booleanFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        PHENOTYPE_REPORTING = flagBuilder.booleanFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
