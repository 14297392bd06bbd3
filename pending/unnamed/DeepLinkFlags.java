/*
 * Declares a boolean measurement setting, built through FlagFactory, that defaults to false.
 */
package unnamed;

public final class DeepLinkFlags {

    public static final BooleanSetting LAST_DEEP_LINK_REFERRER_CAMPAIGN = FlagFactory.builder.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
