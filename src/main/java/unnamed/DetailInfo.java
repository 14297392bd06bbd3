package unnamed;

/**
 * The detail part of a device state document: optional values (null when absent) that the state
 * readers return and the merge in ValueApplier overwrites field by field.
 */
public final class DetailInfo {
    public String identifier;
    public String address;
    public Integer level;
    public Integer mode;
    public String name;
    public Long id;
    public Boolean flag;
    public Integer count;
}
