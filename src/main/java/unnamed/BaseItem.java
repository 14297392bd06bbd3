package unnamed;

/** Base of request bodies that carry a display name, a description and app info. */
public abstract class BaseItem {
    public abstract A4xRequestAppInfo getExtra();

    public abstract void setExtra(A4xRequestAppInfo extra);

    public abstract String getDescription();

    public abstract void setDescription(String description);

    public abstract String getDisplayName();

    public abstract void setDisplayName(String displayName);
}
