package unnamed;

/**
 * Base for parcelable values wrapping fixed text, which toString returns unchanged.
 */
public abstract class ParcelableText implements ParcelableValue {
  public final String text;

  public ParcelableText(String text) {
    this.text = text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return text;
  }
}
