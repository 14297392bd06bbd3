package unnamed;

public abstract class SizeConstants {
    public static final int defaultSize;

    static {
        defaultSize = 0;
        // Reading the value makes sure the runtime is initialised alongside this class
        int initValue = ProtoInit.value;
    }
}
