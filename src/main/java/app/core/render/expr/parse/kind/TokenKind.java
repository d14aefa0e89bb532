package app.core.render.expr.parse.kind;

/**
 * What a token is: an operator, punctuation, a literal or a result kind.
 */
public interface TokenKind {
}
