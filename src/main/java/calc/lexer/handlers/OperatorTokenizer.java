/*
 * Reads an operator at a symbol character, trying a two-character symbol before a single
 * character. It pushes an operator node and returns the next index, and hands characters that are
 * not symbols to the next handler.
 */
package calc.lexer.handlers;

import app.expr.CharClasses;
import app.expr.node.OperatorNode;
import app.core.render.expr.parse.kind.OperatorTable;
import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.lexer.TokenChain;

import java.util.Deque;

public class OperatorTokenizer extends TokenHandler {
    @Override
    public int handle(String input, int offset, Deque<Token> output, TokenChain next) {
        if (!CharClasses.isSymbol(this.charAt(offset, input))) return next.next(input, offset, output);
        // Two-character operators take precedence over single-character ones
        char[] stash = new char[2];
        stash[0] = this.charAt(offset, input);
        // The pre-increment leaves offset on the second character. That is why the two-character
        // path returns offset + 1 and the single-character path returns offset.
        stash[1] = this.charAt(++offset, input);
        String text = new String(stash);
        if (OperatorTable.fromSymbol(text) != null) {
            OperatorTable type = OperatorTable.fromSymbol(text);
            output.push(new OperatorNode(type));
            return offset + 1;
        }
        text = String.valueOf(this.charAt(offset - 1, input));
        if (OperatorTable.fromSymbol(text) == null)
            throw new IllegalArgumentException("Unrecognized:" + text + "examine:" + input.substring(0, offset - 1));
        OperatorTable type = OperatorTable.fromSymbol(text);
        output.push(new OperatorNode(type));
        return offset;
    }
}
