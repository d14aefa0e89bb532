/*
 * True only when the left number is strictly less than the right.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class LessThan extends Comparison {
    public LessThan() {
        super(OperatorTable.LT);
    }

    @Override
    boolean test(double a, double b) {
        return a < b;
    }
}
