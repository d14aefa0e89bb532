/*
 * The remainder takes the sign of the left operand, e.g. -7 % 3 gives -1; a whole zero divisor
 * throws.
 */
package app.sdk.script.engine.expr.ast.node;

import app.core.render.expr.parse.kind.OperatorTable;

public class ModOperator extends ArithmeticOperator {
    public ModOperator() {
        super(OperatorTable.MOD);
    }

    @Override
    long apply(long a, long b) {
        return a % b;
    }

    @Override
    double apply(double a, double b) {
        return a % b;
    }
}
