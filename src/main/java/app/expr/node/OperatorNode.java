/*
 * Token for a bare operator before combination: its type is the wrapped OperatorTable kind, which
 * ExpressionParser casts when building a binary node, and it renders as the operator's symbol.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.kind.OperatorTable;
import app.core.render.expr.parse.kind.TokenKind;

public class OperatorNode implements Token {
    private final OperatorTable operator;

    public OperatorNode(OperatorTable operator) {
        this.operator = operator;
    }

    @Override
    public TokenKind getType() {
        return operator;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String render() {
        return operator.symbol();
    }

    @Override
    public String toString() {
        return render();
    }
}
