/*
 * Evaluates both sides as numbers and uses the long apply when both are Long or Integer, otherwise
 * the double one.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.OperatorTable;
import app.expr.node.BinaryExpression;

/**
 * Arithmetic on two numbers: whole numbers stay whole (as in Java), otherwise doubles.
 */
abstract class ArithmeticOperator extends BinaryExpression {
    ArithmeticOperator(OperatorTable operator) {
        super(operator);
    }

    abstract long apply(long a, long b);

    abstract double apply(double a, double b);

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        // Non-numbers throw ClassCastException here; a null operand passes the cast but fails with
        // NullPointerException when unboxed.
        final Number a = (Number) left.evaluate(inputs);
        final Number b = (Number) right.evaluate(inputs);
        // E.g. with division, 7 and 2 give 3 as a long, while 7 and 2.0 give 3.5.
        return isWhole(a) && isWhole(b)
                ? (Object) apply(a.longValue(), b.longValue()) : apply(a.doubleValue(), b.doubleValue());
    }

    private static boolean isWhole(Number n) {
        return n instanceof Long || n instanceof Integer;
    }
}
