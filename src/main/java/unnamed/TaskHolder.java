package unnamed;

/**
 * A configuration that carries the user's locale tag; ValueMapper's kind 1 sets it from
 * LocaleAndBroadcastUtil.currentLocaleTag(). Starts as null until set.
 */
public class TaskHolder {
    public String localeTag;
}
