package unnamed;

/** Where a ConfigKey belongs; SourceKey keys are per source. */
public enum ConfigScope {
    SOURCE
}
