/*
 * Holds one ServiceConfig3, set at construction and never reassigned.
 */
package unnamed;

public final class ConfigHolder5 {

    public final ServiceConfig3 config;

    public ConfigHolder5(ServiceConfig3 serviceConfig3) {
        this.config = serviceConfig3;
    }
}
