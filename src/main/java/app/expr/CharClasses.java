/*
 * Character tests for tokenizing: ASCII digits, any Unicode letter, and the characters operators
 * are made of.
 */
package app.expr;

public final class CharClasses {
    /** Every character that starts or continues an operator. */
    private static final String SYMBOLS = "+-*/%=!<>&|?:";

    private CharClasses() {
    }

    public static boolean isDigit(char c) {
        // Only '0' to '9'; other Unicode digits do not count.
        return c >= '0' && c <= '9';
    }

    public static boolean isLetter(char c) {
        return Character.isLetter(c);
    }

    public static boolean isSymbol(char c) {
        return SYMBOLS.indexOf(c) >= 0;
    }
}
