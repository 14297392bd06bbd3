/*
 * Declares two camerax configuration option keys for a target: a name typed as String and a class
 * typed as Class.
 */
package unnamed;

public interface TargetConfig extends ConfigOptions {
    Option TARGET_NAME = new Option("camerax.core.target.name", String.class, null);
    Option TARGET_CLASS = new Option("camerax.core.target.class", Class.class, null);
}
