package unnamed;

/**
 * The image-capture use case configuration: a read-only snapshot of the options set on its builder.
 */
public final class CaptureSessionConfig implements CaseConfig {
    public final OptionsSnapshot options;

    public CaptureSessionConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
