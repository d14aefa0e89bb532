/*
 * Base node for a two-operand expression, holding both subtrees and the operator kind and
 * rendering them as left text, operator symbol, right text.
 */
package app.expr.node;

import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.kind.OperatorTable;
import app.sdk.script.engine.expr.lexer.ResultKind;
import app.core.render.expr.parse.kind.TokenKind;

public abstract class BinaryExpression implements Token {
    protected Token left;
    protected Token right;
    protected OperatorTable operator;

    protected BinaryExpression(OperatorTable operator) {
        this.operator = operator;
    }

    public void setLeft(Token left) {
        this.left = left;
    }

    public void setRight(Token right) {
        this.right = right;
    }

    /**
     * Reports OPERATOR_RESULT rather than the stored operator, so a combined node carries no
     * OperatorTable type.
     */
    @Override
    public TokenKind getType() {
        return ResultKind.OPERATOR_RESULT;
    }

    @Override
    public String render() {
        return left.render() + operator.symbol() + right.render();
    }

    @Override
    public String toString() {
        return render();
    }
}
