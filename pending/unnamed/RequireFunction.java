package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends NamedNode {
    public final HashMap loadedModules;
    public final ApiRegistry registry;

    public RequireFunction(ApiRegistry registry) {
        super("require");
        this.loadedModules = new HashMap();
        this.registry = registry;
    }

    @Override
    public Expression evaluate(SessionState sessionState, List list) {
        ArgumentChecker.checkArity(1, "require", list);
        String asString = ((Evaluator) sessionState.value).evaluate(sessionState, (Expression) list.get(0)).asString();
        if (this.loadedModules.containsKey(asString)) {
            return (Expression) this.loadedModules.get(asString);
        }
        Expression expression;
        if (this.registry.factories.containsKey(asString)) {
            try {
                expression = (Expression) ((Callable) this.registry.factories.get(asString)).call();
            } catch (Exception e) {
                ErrorLogHelper.error("Failed to create API implementation: " + asString);
                return null;
            }
        } else {
            expression = Expression.UNDEFINED;
        }
        // only callable modules are cached
        if (expression instanceof NamedNode) {
            this.loadedModules.put(asString, (NamedNode) expression);
        }
        return expression;
    }
}
