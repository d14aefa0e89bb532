/*
 * True when the left number is greater than or equal to the right.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class GreaterEqual extends Comparison {
    public GreaterEqual() {
        super(OperatorTable.GT_EQ);
    }

    @Override
    boolean test(double a, double b) {
        return a >= b;
    }
}
