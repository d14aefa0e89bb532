package app.core.render.expr.parse.lexer;

import app.expr.ExpressionParser;
import app.sdk.script.engine.expr.ast.Token;
import calc.lexer.handlers.NumberTokenizer;
import calc.lexer.handlers.OperatorTokenizer;
import calc.lexer.handlers.TokenHandler;
import calc.lexer.handlers.WordTokenizer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * Turns a text into tokens through the handler chain and the tokens into a tree.
 */
public final class Lexer {
    /**
     * Order matters: each position is offered to numbers first, then operators, then words. A
     * character none of them takes throws.
     */
    private static final List<TokenHandler> HANDLERS =
            Arrays.asList(new NumberTokenizer(), new OperatorTokenizer(), new WordTokenizer());

    private Lexer() {
    }

    public static Token parse(String text) {
        return ExpressionParser.parse(tokenize(text), text, text.length());
    }

    /** Tokens in text order; blanks between them are skipped. */
    public static List<Token> tokenize(String text) {
        final Deque<Token> output = new ArrayDeque<>();
        int offset = 0;
        // Blanks are skipped one at a time, so every token starts on a non-blank character.
        while (offset < text.length()) {
            if (Character.isWhitespace(text.charAt(offset))) {
                offset++;
            } else {
                // Each token starts a fresh chain at handler 0. The returned offset must move
                // forward, or this loop never ends.
                offset = new TokenChain(HANDLERS, 0).next(text, offset, output);
            }
        }
        // The handlers push on the front, so the head holds the last token.
        final List<Token> tokens = new ArrayList<>();
        output.descendingIterator().forEachRemaining(tokens::add);
        return tokens;
    }
}
