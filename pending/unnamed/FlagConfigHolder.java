package unnamed;

/**
 * The measurement-flag provider constant the merged ConfigHolder carried beside the app's config
 * role (a copy of Play services' measurement code; no file reads it). Moved out of ConfigHolder and
 * left pending with CodecSupportProvider, whose library copies it names.
 */
public interface FlagConfigHolder {
    CodecSupportProvider CONFIG = CodecSupportProvider.PROVIDER_1;
}
