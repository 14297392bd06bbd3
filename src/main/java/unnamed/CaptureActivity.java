package unnamed;

/**
 * The image-capture use case. Its class is the target class an image-capture config is built for
 * (TargetConfig.TARGET_CLASS), and its canonical name prefixes the default target name.
 */
public final class CaptureActivity {
}
