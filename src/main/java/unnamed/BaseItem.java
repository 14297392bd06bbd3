package unnamed;

/** Base of the A4x request bodies: the request id, language and app info that the A4x interceptor fills in. */
public abstract class BaseItem {
    public abstract A4xRequestAppInfo getIdentifier();

    public abstract void setIdentifier(A4xRequestAppInfo extra);

    public abstract String getLanguage();

    public abstract void setLanguage(String description);

    public abstract String getRequestId();

    public abstract void setRequestId(String displayName);
}
