/*
 * Pairs a Section with a Field as a value object whose equals compares both parts by reference.
 */
package unnamed;

public final class SectionCustomEventFieldMapping {
	public final Section section;
	public final Field field;

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SectionCustomEventFieldMapping)) {
			return false;
		} else {
			SectionCustomEventFieldMapping that = (SectionCustomEventFieldMapping) other;
			// Uses == rather than equals, so two distinct but equal-looking instances do not
			// match.
			if (this.section != that.section) {
				return false;
			} else {
				return this.field == that.field;
			}
		}
	}

	@Override
	public final int hashCode() {
		Section section = this.section;
		// A null section hashes as 0, but field.hashCode() is called directly, so field must be
		// non-null.
		int result = (section == null ? 0 : section.hashCode()) * 31;
		Field field = this.field;
		return result + field.hashCode();
	}

	@Override
	public final String toString() {
		return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ')';
	}

	public SectionCustomEventFieldMapping(Section section, Field field) {
		this.section = section;
		this.field = field;
	}
}
