/*
 * Read-only record of one component: the types it provides, its dependencies, instantiation and
 * type codes, its factory and the events it publishes. The builder entry points hand off to
 * SourceState, while createComponent wraps an existing object in an InstanceComponentFactory.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {

	public final String name;
	public final Set<TypeKey> providedInterfaces;
	public final Set dependencies;
	public final int instantiation;
	public final int componentType;
	public final ComponentFactory factory;
	public final Set publishedEvents;

	public Component(
		final String name,
		final Set<TypeKey> providedInterfaces,
		final Set dependencies,
		final int instantiation,
		final int componentType,
		final ComponentFactory factory,
		final Set publishedEvents) {
		this.name = name;
		// unmodifiableSet wraps rather than copies, so later changes to the passed set show
		// through this view, and a null set throws NullPointerException here.
		this.providedInterfaces = Collections.unmodifiableSet(providedInterfaces);
		this.dependencies = Collections.unmodifiableSet(dependencies);
		this.instantiation = instantiation;
		this.componentType = componentType;
		this.factory = factory;
		this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
	}

	public static SourceState builderFor(final TypeKey providedType) {
		return new SourceState(providedType, new TypeKey[0]);
	}

	public static SourceState builderForClass(final Class<?> providedType) {
		return new SourceState(providedType, new Class[0]);
	}

	/**
	 * Create a simple component from a pre-created object.
	 */
	public static Component createComponent(final Object object, final Class<?> type, final Class<?>... interfaces) {
		final Set<TypeKey> interfaceTypes = new HashSet<TypeKey>();
		final Set argumentTypes = new HashSet();
		final Set publishedEvents = new HashSet();

		interfaceTypes.add(TypeKey.forType(type));
		for (final Class<?> i : interfaces) {
			Check.notNull(i, "Null interface");
			interfaceTypes.add(TypeKey.forType(i));
		}

		final ComponentFactory factory = new InstanceComponentFactory(object, 1);

		// The copies detach the stored views from the local sets; the name is null and both int
		// codes are 0.
		return new Component(null, new HashSet<TypeKey>(interfaceTypes), new HashSet(
			argumentTypes), 0, 0, factory, publishedEvents);
	}

	@Override
	public String toString() {
		// Leaves out the name, factory and events; one provided type prints as Component<[k]>{0,
		// type=0, deps=[]}, where k is that key's string form.
		return "Component<" + Arrays.toString(this.providedInterfaces.toArray()) + ">{" + this.instantiation
			+ ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
	}

}
