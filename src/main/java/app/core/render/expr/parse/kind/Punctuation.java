/*
 * Lists the parenthesis, bracket and comma token kinds, each holding its source text, and gives a
 * check for whether a token kind is punctuation.
 */
package app.core.render.expr.parse.kind;

import java.util.HashMap;
import java.util.Map;

public enum Punctuation implements TokenKind {
    LEFT_PAREN("("),
    RIGHT_PAREN(")"),
    LEFT_BRACKET("["),
    RIGHT_BRACKET("]"),
    COMMA(",");

    private final String text;

    Punctuation(String text) {
        this.text = text;
    }

    private static final Map<String, Punctuation> symbolsByText = new HashMap<>(128);

    static {
        for (Punctuation symbol : symbolsByText.values()) {
            symbolsByText.put(symbol.getText(), symbol);
        }
    }

    public static boolean isPunctuation(TokenKind token) {
        // Token kinds that are not one of these constants, and null, give false.
        return token instanceof Punctuation;
    }

    public String getText() {
        return text;
    }
}
