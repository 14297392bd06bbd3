package unnamed;

/** A message with a primary and a secondary int value, as PropertyBinder sets them. */
public interface PropertyTarget {
    void setPrimaryValue(int value);

    void setSecondaryValue(int value);
}
