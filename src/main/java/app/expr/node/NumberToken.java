/*
 * Keeps a number's source text, reports the NUMBER kind, and parses the text again on every
 * evaluate.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.TokenKind;
import app.sdk.script.engine.expr.ast.Token;
import app.sdk.script.engine.expr.lexer.ResultKind;

/**
 * A number as written: a Long without a '.', a Double with one.
 */
public class NumberToken implements Token {
    private final String term;

    public NumberToken(String term) {
        this.term = term;
    }

    @Override
    public TokenKind getType() {
        return ResultKind.NUMBER;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        // Text without a dot becomes a Long, e.g. "42" gives 42L and "4.5" gives 4.5; a whole
        // number beyond the long range throws NumberFormatException.
        return term.indexOf('.') < 0 ? (Object) Long.valueOf(term) : Double.valueOf(term);
    }

    @Override
    public String render() {
        return term;
    }

    @Override
    public String toString() {
        return render();
    }
}
