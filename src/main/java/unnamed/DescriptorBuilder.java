/*
 * Gathers the elements of a named serial descriptor in four index-aligned lists and refuses
 * duplicate element names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;

public final class DescriptorBuilder {
	public final String name;
	public List defaultValues;
	public final ArrayList elementNames;
	/**
	 * Names seen so far, used only for the duplicate check in addElement.
	 */
	public final HashSet registeredNames;
	public final ArrayList descriptors;
	public final ArrayList valueLists;
	public final ArrayList optionalFlags;

	public DescriptorBuilder(String str) {
		super();
		name = str;
		defaultValues = EmptyList.INSTANCE;
		elementNames = new ArrayList();
		registeredNames = new HashSet();
		descriptors = new ArrayList();
		valueLists = new ArrayList();
		optionalFlags = new ArrayList();
	}

	public final void addElement(String errors, SerialDescriptor serialDescriptor) {
		errors.getClass();
		serialDescriptor.getClass();

		// The set check comes before any list is touched. A duplicate therefore throws
		// IllegalArgumentException, naming the element and this builder, while the lists stay
		// aligned.
		boolean added = registeredNames.add(errors);
		if(!added) {
			String s = LogUtils.newBuilder3("Element with name '", errors, "' is already registered in ").append(name).toString();
			throw new IllegalArgumentException(s.toString());
		}

		elementNames.add(errors);
		descriptors.add(serialDescriptor);
		// Each new element starts with an empty value list and a false optional flag.
		valueLists.add(EmptyList.INSTANCE);
		optionalFlags.add(Boolean.FALSE);
	}
}
