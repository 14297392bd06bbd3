/*
 * Converts an ImageCaptureConfig into sink options: after base processing, it fills a builder from
 * one optional integer option and adds the builder's options to the sink.
 */
package unnamed;

public final class ImageCaptureConfigProcessor extends ConfigProcessor {

    public static final ImageCaptureConfigProcessor INSTANCE = new ImageCaptureConfigProcessor();

    @Override
    public void process(ConfigData data, ConfigSink sink) {
        super.process(data, sink);

        // Any other config type is reported through ErrorLogHelper.fail, and nothing is added to
        // the sink.
        if (!(data instanceof ImageCaptureConfig)) {
            ErrorLogHelper.fail("config is not ImageCaptureConfig");
            return;
        }

        ImageCaptureConfig config = (ImageCaptureConfig) data;
        ImageConfigBuilder builder = new ImageConfigBuilder();

        ConfigKey option = ImageCaptureConfig.w;
        // The option is applied only when present, so an absent value leaves the builder's default
        // options.
        if (config.containsOption(option)) {
            ConfigValueSetter.apply((Integer) config.retrieveOption(option), builder);
        }

        sink.addOptions(new ResultWrapper(ConfigUtils.from(builder.options)));
    }
}
