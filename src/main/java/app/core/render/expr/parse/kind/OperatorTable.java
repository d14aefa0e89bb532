/*
 * Operators of the expression language, each with its text and a binding strength. Higher numbers
 * bind tighter, so * / % (5) group before + - (4), comparisons (3), && (2) and || (1).
 */
package app.core.render.expr.parse.kind;

public enum OperatorTable implements TokenKind {
    PLUS("+", 4),
    MINUS("-", 4),
    MULTI("*", 5),
    DIVISION("/", 5),
    MOD("%", 5),
    EQ("==", 3),
    NOT_EQ("!=", 3),
    GT(">", 3),
    LT("<", 3),
    GT_EQ(">=", 3),
    LT_EQ("<=", 3),
    DOUBLE_AMP("&&", 2),
    DOUBLE_BAR("||", 1),
    // Folded into ternaries, never as binary operators
    QUESTION("?", 0),
    COLON(":", 0);

    private final String symbol;
    private final int precedence;

    OperatorTable(String symbol, int precedence) {
        this.symbol = symbol;
        this.precedence = precedence;
    }

    public String symbol() {
        return symbol;
    }

    public int precedence() {
        return precedence;
    }

    /** Returns null for any text that is not an operator. */
    public static OperatorTable fromSymbol(String symbol) {
        // Matching is exact over the whole text, so ">=" finds GT_EQ while "=" alone finds
        // nothing.
        for (OperatorTable operator : values()) {
            if (operator.symbol.equals(symbol)) {
                return operator;
            }
        }
        return null;
    }

    public static boolean isOperator(TokenKind kind) {
        // True only for members of this enum; literal and result kinds give false.
        return kind instanceof OperatorTable;
    }
}
