package unnamed;

public interface ConfigHolder extends BaseConfig {
    CodecSupportProvider CONFIG = CodecSupportProvider.PROVIDER_1;
}
