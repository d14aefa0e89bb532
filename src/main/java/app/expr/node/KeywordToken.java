/*
 * A keyword literal token whose kind comes from LiteralType.fromName. Its value is null for NULL,
 * true for TRUE and false for any other kind.
 */
package app.expr.node;

import java.util.Map;

import org.json.JSONObject;

import app.core.render.expr.parse.kind.LiteralType;
import app.core.render.expr.parse.kind.TokenKind;
import app.sdk.script.engine.expr.ast.Token;

/**
 * true, false or null in any case; its type is the literal itself.
 */
public class KeywordToken implements Token {
    private final String word;
    private final LiteralType literal;

    public KeywordToken(String word) {
        this.word = word;
        this.literal = LiteralType.fromName(word);
    }

    @Override
    public TokenKind getType() {
        return literal;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> inputs) {
        // The comparisons are by identity against the enum constants, so any kind other than NULL
        // or TRUE evaluates to false.
        return literal == LiteralType.NULL ? null : literal == LiteralType.TRUE;
    }

    @Override
    public String render() {
        // Gives back the word exactly as written, keeping its case.
        return word;
    }

    @Override
    public String toString() {
        return render();
    }
}
