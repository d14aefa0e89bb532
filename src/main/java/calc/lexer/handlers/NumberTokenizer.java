/*
 * Recognizes a number at the current position (an optional leading minus, then digits with at most
 * one decimal point), pushes it as a number token and returns the index after it. Any other start
 * goes to the next handler in the chain.
 */
package calc.lexer.handlers;

import app.expr.CharClasses;
import app.expr.node.NumberToken;
import app.core.render.expr.parse.kind.OperatorTable;
import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.lexer.TokenChain;

import java.util.Deque;

public class NumberTokenizer extends TokenHandler {
    private boolean isNumberStart(String input, int offset, Deque<Token> output) {
        char c = this.charAt(offset, input);
        if ('-' == c) {
            // A minus sign only starts a number at the beginning or right after an operator
            if ((output.peek() == null || OperatorTable.isOperator(output.peek().getType()))) {
                // Here the minus is in operand position, so a non-digit after it cannot be read as
                // a number or as an operator, and lexing stops with an error.
                if (CharClasses.isDigit(this.charAt(offset + 1, input))) {
                    return true;
                } else {
                    throw new IllegalArgumentException("Unrecognized - symbol, not a negative number or operator, problem range:" + input.substring(0, offset));
                }
            }
            return false;
        }
        return CharClasses.isDigit(c);
    }

    @Override
    public int handle(String input, int offset, Deque<Token> output,
                      TokenChain callback) {
        if (!this.isNumberStart(input, offset, output)) return callback.next(input, offset, output);
        int pad = 0;
        if (this.charAt(offset, input) == '-') pad++;
        char c = this.charAt(offset + pad, input);
        boolean isDecimal = false;
        // For "-3.25+1" at offset 0, pad counts '-', '3', '.', '2' and '5', and the loop stops at
        // '+'. This gives the term "-3.25" and returns 5.
        while (CharClasses.isDigit(c) || (!isDecimal && c == '.')) {
            pad++;
            if (c == '.') isDecimal = true;
            c = this.charAt(offset + pad, input);
        }
        if (c == '.') {
            throw new IllegalArgumentException("Illegal negative number format, problem interval:" +
                                               input.substring(offset, offset + pad));
        }
        String term = input.substring(offset, offset + pad);
        output.push(new NumberToken(term));
        return offset + pad;
    }
}
