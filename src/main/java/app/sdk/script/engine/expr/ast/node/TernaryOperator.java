/*
 * Evaluates the condition's truthiness, then only the chosen branch, and returns that value
 * unchanged, so the branches may differ in type.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;

import org.json.JSONObject;

import app.expr.ExpressionParser;
import app.sdk.script.engine.expr.ast.TernaryExpression;

public class TernaryOperator extends TernaryExpression {
    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        return ExpressionParser.isTruthy(condition.evaluate(inputs))
                ? thenBranch.evaluate(inputs) : elseBranch.evaluate(inputs);
    }
}
