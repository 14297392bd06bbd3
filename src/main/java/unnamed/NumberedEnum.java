package unnamed;

/**
 * An enum whose constants carry a number; JSON encoders write the number instead of the name.
 */
public interface NumberedEnum {
    int getNumber();
}
