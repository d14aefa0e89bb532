/*
 * Logical and over truthiness. The right side is evaluated only when the left is truthy, and the
 * result is always a Boolean.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.OperatorTable;
import app.expr.ExpressionParser;
import app.expr.node.BinaryExpression;

public class AndOperator extends BinaryExpression {
    public AndOperator() {
        super(OperatorTable.DOUBLE_AMP);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        return ExpressionParser.isTruthy(left.evaluate(inputs))
                && ExpressionParser.isTruthy(right.evaluate(inputs));
    }
}
