package unnamed;

/** The kinds of Play product whose purchases are logged, by the type name billing uses. */
public enum IAPProductType {
    INAPP("inapp"),
    SUBS("subs");

    private final String type;

    IAPProductType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }
}
