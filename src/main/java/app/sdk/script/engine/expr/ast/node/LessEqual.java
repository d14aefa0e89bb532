/*
 * True when the left number is at most the right one.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class LessEqual extends Comparison {
    public LessEqual() {
        super(OperatorTable.LT_EQ);
    }

    @Override
    boolean test(double a, double b) {
        return a <= b;
    }
}
