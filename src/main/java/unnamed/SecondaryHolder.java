package unnamed;

/** SingletonHolder's second shared holder; its callers read no members of it. */
public final class SecondaryHolder {
}
