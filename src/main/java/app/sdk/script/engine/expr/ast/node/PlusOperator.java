/*
 * Addition of numbers only; whole sums wrap on long overflow, and non-numbers throw
 * ClassCastException.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class PlusOperator extends ArithmeticOperator {
    public PlusOperator() {
        super(OperatorTable.PLUS);
    }

    @Override
    long apply(long a, long b) {
        return a + b;
    }

    @Override
    double apply(double a, double b) {
        return a + b;
    }
}
