/*
 * Leaf token wrapping a Punctuation kind, which it reports as its type and renders as that kind's
 * text; it cannot be evaluated.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.kind.Punctuation;
import app.core.render.expr.parse.kind.TokenKind;

public class Operand implements Token {
    private Punctuation token;

    public Operand(Punctuation token) {
        this.token = token;
    }

    @Override
    public TokenKind getType() {
        return token;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String render() {
        return token.getText();
    }

    @Override
    public String toString() {
        return render();
    }
}
