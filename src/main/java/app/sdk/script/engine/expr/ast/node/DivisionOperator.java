/*
 * Division: whole operands truncate toward zero and throw ArithmeticException on a zero divisor;
 * doubles give Infinity or NaN.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class DivisionOperator extends ArithmeticOperator {
    public DivisionOperator() {
        super(OperatorTable.DIVISION);
    }

    @Override
    long apply(long a, long b) {
        return a / b;
    }

    @Override
    double apply(double a, double b) {
        return a / b;
    }
}
