/*
 * Acts as a callable closure that keeps the scope it was built in, a list of parameter names and a
 * list of body expressions. A call binds the parameters in a fresh child of that kept scope, then
 * evaluates the bodies in order until one produces a ReturnValue. The copy constructor backs
 * copy() and gives the new closure its own lists but the same kept scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClosureExpression extends NamedNode {
    public final SessionState scope;
    public final ArrayList argNames;
    public final ArrayList candidates;

    /**
     * Parameter names come from each argument expression's stringValue, in the given order. The
     * candidates list is copied, so later changes to the caller's list do not reach this closure.
     */
    public ClosureExpression(String name, ArrayList arguments, List candidates, SessionState scope) {
        super(name);
        this.argNames = new ArrayList();
        this.scope = scope;
        ArrayList names = this.argNames;
        if(!arguments.isEmpty()) {
            for(Object argument: arguments) {
                names.add(((Expression)argument).stringValue());
            }
        }
        this.candidates = new ArrayList(candidates);
    }

    @Override
    public final Expression copy() {
        return new ClosureExpression(this);
    }

    @Override
    public final Expression evaluate(SessionState caller, List values) {
        Expression result;
        // Every call gets its own child of the captured scope, and the parameters are declared
        // there rather than in the caller's scope.
        SessionState childScope = this.scope.createChildScope();
        Evaluator evaluator = (Evaluator)childScope.value;
        // Arguments are evaluated in the caller's scope; missing ones are bound to UNDEFINED.
        for(int index = 0; true; ++index) {
            ArrayList names = this.argNames;
            if(index >= names.size()) {
                break;
            }
            if(index < values.size()) {
                String s = (String)names.get(index);
                Expression argument = (Expression)values.get(index);
                childScope.declareVariable(s, ((Evaluator)caller.value).evaluate(caller, argument));
            }
            else {
                childScope.declareVariable(((String)names.get(index)), Expression.UNDEFINED);
            }
        }
        for(Object candidate: this.candidates) {
            Expression value = evaluator.evaluate(childScope, ((Expression)candidate));
            // A JsonTaggedArray result makes the same candidate run a second time, and only that
            // second result is checked for a ReturnValue.
            if(value instanceof JsonTaggedArray) {
                value = evaluator.evaluate(childScope, ((Expression)candidate));
            }
            // The first ReturnValue ends the call with its wrapped value, and the remaining
            // candidates are skipped.
            if(value instanceof ReturnValue) {
                return ((ReturnValue)value).value;
            }
        }
        result = Expression.UNDEFINED;
        return result;
    }

    /**
     * Both lists are new, so adding to one copy's names or candidates leaves the other unchanged,
     * but the scope object is shared.
     */
    public ClosureExpression(ClosureExpression cexpr) {
        super(cexpr.name);
        this.argNames = new ArrayList(cexpr.argNames.size());
        this.argNames.addAll(cexpr.argNames);
        this.candidates = new ArrayList(cexpr.candidates.size());
        this.candidates.addAll(cexpr.candidates);
        this.scope = cexpr.scope;
    }
}
