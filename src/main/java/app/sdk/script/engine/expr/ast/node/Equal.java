/*
 * Equality as a Boolean, through the same test that NotEqual also uses.
 */
package app.sdk.script.engine.expr.ast.node;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.OperatorTable;
import app.expr.node.BinaryExpression;

public class Equal extends BinaryExpression {
    public Equal() {
        super(OperatorTable.EQ);
    }

    /** Numbers by value (1 == 1.0), anything else by equals. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Both sides are widened to double, so 1L equals 1.0; Objects.equals makes two nulls
            // equal, while null and 0 differ.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        return same(left.evaluate(inputs), right.evaluate(inputs));
    }
}
