/*
 * True only when the left number is strictly greater than the right.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class GreaterThan extends Comparison {
    public GreaterThan() {
        super(OperatorTable.GT);
    }

    @Override
    boolean test(double a, double b) {
        return a > b;
    }
}
