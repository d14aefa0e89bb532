/*
 * Token kinds for number literals, name paths and operator nodes.
 */
package app.sdk.script.engine.expr.lexer;

import app.core.render.expr.parse.kind.TokenKind;

public enum ResultKind implements TokenKind {
    NUMBER,
    NAME,
    OPERATOR_RESULT
}
