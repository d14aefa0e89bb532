/*
 * Negates Equal's same test, so 1 != 1.0 is false and null != 0 is true.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.OperatorTable;
import app.expr.node.BinaryExpression;

public class NotEqual extends BinaryExpression {
    public NotEqual() {
        super(OperatorTable.NOT_EQ);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        return !Equal.same(left.evaluate(inputs), right.evaluate(inputs));
    }
}
