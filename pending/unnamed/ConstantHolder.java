package unnamed;

public abstract class ConstantHolder
{
    public static final TaggedWrapper DEFAULT_KEY;
    
    static {
        DEFAULT_KEY = new TaggedWrapper(10);
    }
}
