package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builder of a Component (Component.builderFor / builderForClass): starts from the provided type
 * and any further types the component is also provided as.
 */
public final class SourceState {
	/** The types the component will be provided as, the first one given first. */
	public final Set<TypeKey> providedInterfaces = new LinkedHashSet<TypeKey>();

	public SourceState(final TypeKey providedType, final TypeKey... additionalTypes) {
		Check.notNull(providedType, "Null interface");
		this.providedInterfaces.add(providedType);
		for (final TypeKey type : additionalTypes) {
			Check.notNull(type, "Null interface");
		}
		Collections.addAll(this.providedInterfaces, additionalTypes);
	}

	public SourceState(final Class<?> providedType, final Class<?>... additionalTypes) {
		Check.notNull(providedType, "Null interface");
		this.providedInterfaces.add(TypeKey.forType(providedType));
		for (final Class<?> type : additionalTypes) {
			Check.notNull(type, "Null interface");
			this.providedInterfaces.add(TypeKey.forType(type));
		}
	}
}
