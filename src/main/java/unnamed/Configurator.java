package unnamed;

/**
 * The request configuration a player session takes (RtcSettings.requestParams, read also as logger
 * and config): the session starts its time bounds at 0 and lets the configurator set the ones it
 * wants.
 */
public interface Configurator {
    void invoke(TimeInterval interval);
}
