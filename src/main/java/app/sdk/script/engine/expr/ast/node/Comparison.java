/*
 * Evaluates both sides, widens them to double and lets the subclass test decide, giving a Boolean.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.OperatorTable;
import app.expr.node.BinaryExpression;

/**
 * Compares two numbers.
 */
abstract class Comparison extends BinaryExpression {
    Comparison(OperatorTable operator) {
        super(operator);
    }

    abstract boolean test(double a, double b);

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        // A non-number operand throws ClassCastException; a null one throws NullPointerException.
        return test(((Number) left.evaluate(inputs)).doubleValue(),
                ((Number) right.evaluate(inputs)).doubleValue());
    }
}
