/*
 * Holds a required key and an optional label, description and reference; the optional fields start
 * as null when the object is built directly. The second constructor is the deserialization path.
 * There, bit 3 of seen1 must be set for key, and bits 0 to 2 say which optional fields were
 * present.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class ItemDescriptor extends ConfigBase {

    public static final ItemDescriptorCompanion Companion = new ItemDescriptorCompanion();

	public final String key;
    public String label;
    public String description;
    public A4xRequestAppInfo reference;

	public final String getLabel() {
		return label;
	}
	public final String getDescription() {
		return description;
	}
	public final A4xRequestAppInfo getReference() {
		return reference;
	}

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setReference(A4xRequestAppInfo thumbnailRef) {
        this.reference = thumbnailRef;
    }

	public ItemDescriptor(String key) {
		this.key = key;
		// Rejects a null key with a NullPointerException.
		key.getClass();
		this.label = null;
		this.description = null;
		this.reference = null;
	}

	public ItemDescriptor(int seen1, String label, String description, A4xRequestAppInfo reference, String key) {
		super();
		// Bit 3 (value 8) marks key, which is the only required property. For example, seen1 = 9
		// means that key and label were decoded.
		byte b = 8;
		if (b != (seen1 & b)) {
			DescriptorUtils.throwMissingFields(seen1, b, ItemDescriptorSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		// An absent property is set to null, and whatever argument was passed for it is discarded.
		if ((seen1 & 1) == 0) {
			this.label = null;
		} else {
			this.label = label;
		}
		if ((seen1 & 2) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((seen1 & 4) == 0) {
			this.reference = null;
		} else {
			this.reference = reference;
		}

		this.key = key;
	}

}
