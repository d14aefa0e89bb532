/*
 * Defines the true, false and null literal kinds and finds one by name regardless of case, using a
 * map keyed by lowercase names that is filled once when the class loads.
 */
package app.core.render.expr.parse.kind;

import java.util.HashMap;
import java.util.Map;

public enum LiteralType implements TokenKind {
    TRUE,
    FALSE,
    NULL;

    private static final Map<String, LiteralType> literalsByName = new HashMap<>(128);

    static {
        for (LiteralType literal : LiteralType.values()) {
            literalsByName.put(literal.name().toLowerCase(), literal);
        }
    }

    public static LiteralType fromName(String name) {
        return literalsByName.get(name.toLowerCase());
    }
}
