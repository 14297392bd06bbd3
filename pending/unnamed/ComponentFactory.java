/*
 * Creates one of three objects on demand, chosen by the kind that comes with two untyped
 * arguments. Kind 0 sorts a Component's dependencies into key sets, puts them and the registry
 * into a SocketConnection, and passes that to the component's own factory. Kind 1 pairs a Context
 * with a String. Any other kind builds a DefaultComponentContext from a Context plus a
 * FirebaseApp's options and its ComponentMarker. The constructor takes first, second, kind, which
 * is not the order the fields are declared in.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComponentFactory implements FactorySupplier {
    /**
     * Selects the branch in get and so decides how first and second are cast; a pair of the wrong
     * types throws ClassCastException there.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public ComponentFactory(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ComponentRegistry componentRegistry = (ComponentRegistry) first;
                Component component = (Component) second;
                ComponentRuntime componentRuntime = component.factory;
                SocketConnection socketConnection = new SocketConnection();
                HashSet requiredKeys = new HashSet();
                HashSet providedKeys = new HashSet();
                HashSet deferredKeys = new HashSet();
                HashSet requiredLazyKeys = new HashSet();
                HashSet optionalLazyKeys = new HashSet();
                Set interfaces = component.interfaces;
                // Each dependency goes into exactly one set. Type 0 goes to requiredLazy when
                // requirement is 2, else to required. Type 2 goes to deferred. Any other type goes
                // to optionalLazy when requirement is 2, else to provided. For example, type 1
                // with requirement 1 lands in provided, and type 0 with requirement 2 lands in
                // requiredLazy.
                Iterator it = component.dependencies.iterator();
                while (it.hasNext()) {
                    ComponentDependency dependency = (ComponentDependency) it.next();
                    int type = dependency.type;
                    boolean typeIsZero = type == 0;
                    int requirement = dependency.requirement;
                    TypeKey typeKey = dependency.key;
                    if (typeIsZero) {
                        if (requirement == 2) {
                            requiredLazyKeys.add(typeKey);
                        } else {
                            requiredKeys.add(typeKey);
                        }
                    } else if (type == 2) {
                        deferredKeys.add(typeKey);
                    } else if (requirement == 2) {
                        optionalLazyKeys.add(typeKey);
                    } else {
                        providedKeys.add(typeKey);
                    }
                }
                // A component that publishes any interface also requires the ComponentMarker key;
                // the HashSet keeps it single if a dependency already listed it.
                if (!interfaces.isEmpty()) {
                    requiredKeys.add(TypeKey.forType(ComponentMarker.class));
                }
                // The five key sets are wrapped read-only, while publishedEvents receives the
                // component's interface set as it is, unwrapped.
                socketConnection.required = Collections.unmodifiableSet(requiredKeys);
                socketConnection.provided = Collections.unmodifiableSet(providedKeys);
                socketConnection.deferred = Collections.unmodifiableSet(deferredKeys);
                socketConnection.requiredLazy = Collections.unmodifiableSet(requiredLazyKeys);
                socketConnection.optionalLazy = Collections.unmodifiableSet(optionalLazyKeys);
                socketConnection.publishedEvents = interfaces;
                socketConnection.registry = componentRegistry;
                return componentRuntime.create(socketConnection);
            case 1:
                return new StringContextHolder((Context) first, (String) second);
            default:
                FirebaseApp firebaseAppContext = (FirebaseApp) first;
                Context context = (Context) second;
                return new DefaultComponentContext(context, firebaseAppContext.getOptions(), (ComponentMarker) firebaseAppContext.get(ComponentMarker.class));
        }
    }
}
