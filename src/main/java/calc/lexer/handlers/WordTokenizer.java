/*
 * Reads a word that starts with a letter and continues over letters, digits, dots, square
 * brackets, underscores and hyphens. It pushes a keyword token for true, false or null and a name
 * token for anything else.
 */
package calc.lexer.handlers;

import app.expr.CharClasses;
import app.expr.node.KeywordToken;
import app.expr.node.NameToken;
import app.core.render.expr.parse.kind.LiteralType;
import app.sdk.script.engine.expr.ast.Token;
import app.core.render.expr.parse.lexer.TokenChain;

import java.util.Deque;

public class WordTokenizer extends TokenHandler {
    private int readWord(String input, int offset, Deque<Token> output) {
        int i = 0;
        char chr = this.charAt(offset + i, input);
        // Because hyphens and brackets are accepted, "a-b" and "list[0].x" are each read as one
        // word.
        while (CharClasses.isLetter(chr) || CharClasses.isDigit(chr) ||
               '.' == chr || '[' == chr || ']' == chr ||
               '_' == chr || '-' == chr) {
            i++;
            chr = this.charAt(offset + i, input);
        }
        String word = input.substring(offset, offset + i);
        // true/false/null become keywords, everything else a name
        Token node = LiteralType.fromName(word) == null ?
                new NameToken(word) : new KeywordToken(word);
        output.push(node);
        return offset + i;
    }

    @Override
    public int handle(String input, int offset, Deque<Token> output,
                      TokenChain callback) {
        char currChar = this.charAt(offset, input);
        if (!CharClasses.isLetter(currChar)) return callback.next(input, offset, output);
        return this.readWord(input, offset, output);
    }
}
