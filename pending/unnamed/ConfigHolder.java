/*
 * Marker interface that inherits every member of BaseConfig and declares none of its own.
 */
package unnamed;

public interface ConfigHolder extends BaseConfig {
}
