package unnamed;

public abstract class t95 {
    public static final an0 a;

    static {
        qu1 orCreateKotlinClass = a48.a(yc8.class);
        ze9 typeOf2;
        try {
            typeOf2 = a48.e(yc8.class);
        } catch (Throwable e) {
            typeOf2 = null;
        }
        a = new an0("ResponseAdapterAttributeKey", new ue9(orCreateKotlinClass, typeOf2));
    }

    public static final void a(r95 $this$setUrl, String url) {
        gg9.b($this$setUrl.a, url);
    }
}
