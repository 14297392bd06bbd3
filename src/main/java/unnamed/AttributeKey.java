/*
 * Names a typed attribute by a non-blank string plus a TypeInfo; two keys are equal only when both
 * name and type match.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;
import kotlin.text.StringsKt;

public final class AttributeKey {
	public final String name;
	public final TypeInfo type;

	public AttributeKey(String name, TypeInfo type) {
		this.name = name;
		this.type = type;
		if (StringsKt.isBlank(name)) {
			// A blank name, such as one made only of spaces, goes to CheckErrors.k; if that
			// returns, throw null ends construction with a NullPointerException.
			CheckErrors.k("Name can't be blank");
			throw null;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AttributeKey)) {
			return false;
		}
		AttributeKey t = (AttributeKey) obj;
		return name.equals(t.name) && type.equals(t.type);
	}

	@Override
	public int hashCode() {
		return (name.hashCode() * 31) + type.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeKey: " + name;
	}
}
