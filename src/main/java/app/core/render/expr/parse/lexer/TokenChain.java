package app.core.render.expr.parse.lexer;

import app.sdk.script.engine.expr.ast.Token;
import calc.lexer.handlers.TokenHandler;

import java.util.Deque;
import java.util.List;

/**
 * Offers one position of the text to the handlers in turn; each handler either reads a token or
 * calls next to pass the position on.
 */
public class TokenChain {
    private final List<TokenHandler> handlers;
    private final int index;

    public TokenChain(List<TokenHandler> handlers, int index) {
        this.handlers = handlers;
        this.index = index;
    }

    /** Returns the offset just past the token read. */
    public int next(String input, int offset, Deque<Token> output) {
        // Every handler passed this position on, so its character starts no token.
        if (index == handlers.size()) {
            throw new IllegalArgumentException("Unrecognized character '" + input.charAt(offset) +
                                               "' at " + offset + ": " + input);
        }
        // Each step makes a new chain one handler further along, sharing the same handler list.
        return handlers.get(index).handle(input, offset, output, new TokenChain(handlers, index + 1));
    }
}
