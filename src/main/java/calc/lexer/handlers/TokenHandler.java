package calc.lexer.handlers;

import app.core.render.expr.parse.lexer.TokenChain;
import app.sdk.script.engine.expr.ast.Token;

import java.util.Deque;

public abstract class TokenHandler {
    /** The character at offset; past the end '\0', which no handler takes. */
    protected char charAt(int offset, String input) {
        // Lets handlers peek one character ahead without checking the length first.
        return offset < input.length() ? input.charAt(offset) : '\0';
    }

    /** Reads one token into the front of output and returns the offset past it, or calls next. */
    public abstract int handle(String input, int offset, Deque<Token> output, TokenChain next);
}
