/*
 * Holds the three subtrees of a conditional node, filled in through the setters, and renders them
 * back as text. Subclasses decide how evaluate picks a branch.
 */
package app.sdk.script.engine.expr.ast;

import app.core.render.expr.parse.kind.TokenKind;
import app.sdk.script.engine.expr.lexer.ResultKind;

/**
 * Base for "condition ? then : else" nodes.
 */
public abstract class TernaryExpression implements Token {
    protected Token condition;
    protected Token thenBranch;
    protected Token elseBranch;

    public void setCondition(Token condition) {
        this.condition = condition;
    }

    public void setThen(Token thenBranch) {
        this.thenBranch = thenBranch;
    }

    public void setElse(Token elseBranch) {
        this.elseBranch = elseBranch;
    }

    @Override
    public TokenKind getType() {
        return ResultKind.OPERATOR_RESULT;
    }

    @Override
    public String render() {
        // All three parts must be set first or a NullPointerException follows; no parentheses are
        // added, so nested conditionals render flat.
        return condition.render() + "?" + thenBranch.render() + ":" + elseBranch.render();
    }

    @Override
    public String toString() {
        return render();
    }
}
