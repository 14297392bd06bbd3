package unnamed;

/**
 * The evaluator a script scope (SessionState) carries: evaluates an expression within the given
 * scope and returns its value. Child scopes share their parent's evaluator.
 */
public interface Evaluator {
    Expression evaluate(SessionState scope, Expression expression);
}
